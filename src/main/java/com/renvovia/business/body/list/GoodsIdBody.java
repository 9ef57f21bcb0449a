package com.renvovia.business.body.list;

/**
 * Request body naming one goods, e.g. for adding it to the wish list: {"goodsId": id}.
 */
public class GoodsIdBody {
    private int goodsId;

    public GoodsIdBody(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsId() {
        return goodsId;
    }
}
