package com.renvovia.goods.list.adapter;

import com.renvovia.business.bean.goods.GoodsItemBean;

import tb.ItemLongClickListener;

/** A colour chosen on a goods card of the NewArrivalsList list, handed to the adapter's listener. */
public final class NewArrivalsClickListener implements ItemLongClickListener {
    private final NewArrivalsListAdapter adapter;

    public NewArrivalsClickListener(NewArrivalsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void trackColorSelected(String goodsId, GoodsItemBean.ColorBean colorBean, int position) {
        if (adapter.longClickListener != null) {
            adapter.longClickListener.trackColorSelected(goodsId, colorBean, position);
        }
    }
}
