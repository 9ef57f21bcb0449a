/*
 * Holds a boxed id and a list of goods ids, both null until set; the setter keeps the caller's
 * list itself, not a copy.
 */
package com.renvovia.business.body.action;

import java.util.List;

public class MeetingPlaceRequestBody {

  private Integer id;
  private List<Integer> recentVisitGoodsId;

  public Integer getId() {
    return id;
  }

  public List<Integer> getRecentVisitGoodsId() {
    return recentVisitGoodsId;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setRecentVisitGoodsId(
      List<Integer> recentVisitGoodsId) {
    this.recentVisitGoodsId = recentVisitGoodsId;
  }
}
