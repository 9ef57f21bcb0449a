/*
 * Mutable holder for one page of goods plus the values needed to ask for the page after it. No
 * method computes anything: each getter returns exactly what its setter stored.
 */
package com.renvovia.business.body.action;

import com.renvovia.business.body.goods.GoodsItemResponseBody;

import java.util.List;

public class MeetingPlacePageResponseBody {

  /**
   * Boxed, so it can be null as well as true or false; unboxing a null, as in if
   * (getHasNextPage()), throws NullPointerException.
   */
  private Boolean hasNextPage;
  private int id;
  /**
   * The setter keeps the caller's list itself, so later changes to that list show through the
   * getter.
   */
  private List<GoodsItemResponseBody> items;
  private int lastGoodsId;
  private String nextPageSign;
  private int plateType;

  public Boolean getHasNextPage() {
    return hasNextPage;
  }

  public int getId() {
    return id;
  }

  public List<GoodsItemResponseBody> getItems() {
    return items;
  }

  public int getLastGoodsId() {
    return lastGoodsId;
  }

  public String getNextPageSign() {
    return nextPageSign;
  }

  public int getPlateType() {
    return plateType;
  }

  public void setHasNextPage(Boolean hasNextPage) {
    this.hasNextPage = hasNextPage;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setItems(List<GoodsItemResponseBody> items) {
    this.items = items;
  }

  public void setLastGoodsId(int lastGoodsId) {
    this.lastGoodsId = lastGoodsId;
  }

  public void setNextPageSign(String nextPageSign) {
    this.nextPageSign = nextPageSign;
  }

  public void setPlateType(int plateType) {
    this.plateType = plateType;
  }
}
