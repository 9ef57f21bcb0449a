package com.renvovia.goods.list.adapter;

import tb.CartRefresher;

/** A tap on a flash sale goods card's remind-me button, handed to the adapter's click listener. */
public final class FlashSaleClickListener implements CartRefresher {
    private final FlashSaleListAdapter adapter;

    public FlashSaleClickListener(FlashSaleListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(index, type, text, isCollected);
        }
    }
}
