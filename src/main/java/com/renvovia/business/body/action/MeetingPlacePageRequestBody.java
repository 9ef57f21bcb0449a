/*
 * Mutable holder for the parameters of one paged request: ids, a plate type, page index and size,
 * and two continuation values, lastGoodsId and nextPageSign. The response type in this package has
 * fields with the same names (id, lastGoodsId, nextPageSign and plateType), which a caller can
 * copy here to ask for the next page.
 */
package com.renvovia.business.body.action;

public class MeetingPlacePageRequestBody {

  private int componentId;
  private int id;
  /**
   * An unset value reads 0, which cannot be told apart from an explicit 0.
   */
  private int lastGoodsId;
  private String nextPageSign;
  private int pageIndex;
  /**
   * The setter does no range check, so zero or negative sizes are stored as given.
   */
  private int pageSize;
  private int plateType;

  public int getComponentId() {
    return componentId;
  }

  public int getId() {
    return id;
  }

  public int getLastGoodsId() {
    return lastGoodsId;
  }

  public String getNextPageSign() {
    return nextPageSign;
  }

  public int getPageIndex() {
    return pageIndex;
  }

  public int getPageSize() {
    return pageSize;
  }

  public int getPlateType() {
    return plateType;
  }

  public void setComponentId(int componentId) {
    this.componentId = componentId;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setLastGoodsId(int lastGoodsId) {
    this.lastGoodsId = lastGoodsId;
  }

  public void setNextPageSign(String nextPageSign) {
    this.nextPageSign = nextPageSign;
  }

  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setPlateType(int plateType) {
    this.plateType = plateType;
  }
}
