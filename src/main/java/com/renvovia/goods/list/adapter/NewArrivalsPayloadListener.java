package com.renvovia.goods.list.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import nb.HeaderProvider;

/** The page's own binding of a goods row of the NewArrivalsList list, handed to the adapter's binder. */
public final class NewArrivalsPayloadListener implements HeaderProvider.HeaderBinder {
    private final NewArrivalsListAdapter adapter;

    public NewArrivalsPayloadListener(NewArrivalsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        if (adapter.viewHolderFactory != null) {
            adapter.viewHolderFactory.onBind(holder, item, position);
        }
    }
}
