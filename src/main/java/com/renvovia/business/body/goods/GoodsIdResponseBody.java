package com.renvovia.business.body.goods;

import java.io.Serializable;

/**
 * One goods id, as the goods-id lists carry it ({"goodsId": ...}), sent back to fetch those goods'
 * cards.
 */
public class GoodsIdResponseBody implements Serializable {
    private Integer goodsId;

    public GoodsIdResponseBody(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }
}
