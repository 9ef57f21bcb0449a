package com.renvovia.goods.list.adapter;

import com.renvovia.business.bean.goods.GoodsItemBean;

import tb.CartRefresher;
import tb.ItemLongClickListener;

/**
 * Kind 0: a tap on a flash sale goods card that is on now, handed to the flash sale adapter's click
 * listener. Kind 1: a colour chosen on a goods card of the category list, handed to the adapter's
 * listener.
 */
public final class ItemClickHandler implements ItemLongClickListener, CartRefresher {
    private final Object adapter;
    private final int kind;

    public ItemClickHandler(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void trackColorSelected(String goodsId, GoodsItemBean.ColorBean colorBean, int position) {
        ProductCategoryListAdapter list = (ProductCategoryListAdapter) adapter;
        if (list.longClickListener != null) {
            list.longClickListener.trackColorSelected(goodsId, colorBean, position);
        }
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        FlashSaleListAdapter list = (FlashSaleListAdapter) adapter;
        if (list.clickListener != null) {
            list.clickListener.onItemClick(index, type, text, isCollected);
        }
    }
}
