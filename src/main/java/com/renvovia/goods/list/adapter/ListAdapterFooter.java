package com.renvovia.goods.list.adapter;

import app.tracking.TrackingReporter;
import com.renvovia.business.bean.goods.GoodsItemBean;
import tb.ItemLongClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.goods.list.view.PromoteListActivity;

import tb.CartRefresher;

/**
 * Kind 1: a colour chosen on a goods card of the category page is reported. Kind 7: the action
 * list's goods card tap, handed to the adapter's click listener. Kind 8: the promote page asks for
 * its next page of goods.
 */
public final class ListAdapterFooter implements CartRefresher, BaseQuickAdapter.RequestLoadMoreListener, ItemLongClickListener {
    private final Object owner;
    private final int kind;

    public ListAdapterFooter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        ActionListAdapter adapter = (ActionListAdapter) owner;
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(index, type, text, isCollected);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        ((PromoteListActivity) owner).loadProducts(true);
    }

    @Override
    public void trackColorSelected(String goodsId, GoodsItemBean.ColorBean colorBean, int position) {
        TrackingReporter.INSTANCE.trackClick("CATEGORY:goods", "color:" + goodsId + ":" + colorBean.getColorId() + ":" + position);
    }
}
