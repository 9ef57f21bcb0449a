package com.renvovia.business.body.list;

import com.renvovia.business.body.goods.GoodsItemResponseBody;

import java.util.List;

/** The goods of one module of a personal page. */
public class PersonalGetModuleResponseBody {

  private int moduleId;
  private List<GoodsItemResponseBody> goodsList;

  public int getModuleId() {
    return moduleId;
  }

  public List<GoodsItemResponseBody> getGoodsList() {
    return goodsList;
  }
}
