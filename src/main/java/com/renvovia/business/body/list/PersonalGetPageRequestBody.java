package com.renvovia.business.body.list;

import java.util.List;

/** The personal (retargeting) page asked for: its id and the goods the user visited lately. */
public class PersonalGetPageRequestBody {

  private int id;
  private List<Integer> recentVisitGoodsId;

  public int getId() {
    return id;
  }

  public List<Integer> getRecentVisitGoodsId() {
    return recentVisitGoodsId;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setRecentVisitGoodsId(List<Integer> recentVisitGoodsId) {
    this.recentVisitGoodsId = recentVisitGoodsId;
  }
}
