/*
 * Holds which personal page and module to load goods for, plus the recently visited goods ids; the
 * fields are only ever written, through the setters.
 */
package com.renvovia.business.body.list;

import java.util.List;

/** The goods of one module of a personal page. */
public class PersonalGetModuleRequestBody {

  private int pageId;
  private int moduleId;
  private List<Integer> recentVisitGoodsId;

  public void setPageId(int pageId) {
    this.pageId = pageId;
  }

  public void setModuleId(int moduleId) {
    this.moduleId = moduleId;
  }

  public void setRecentVisitGoodsId(List<Integer> recentVisitGoodsId) {
    this.recentVisitGoodsId = recentVisitGoodsId;
  }
}
