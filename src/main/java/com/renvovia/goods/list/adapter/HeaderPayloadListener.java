package com.renvovia.goods.list.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import nb.HeaderProvider;

/** The page's own binding of a goods row of the ActionList list, handed to the adapter's binder. */
public final class HeaderPayloadListener implements HeaderProvider.HeaderBinder {
    private final ActionListAdapter adapter;

    public HeaderPayloadListener(ActionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        if (adapter.viewHolderFactory != null) {
            adapter.viewHolderFactory.onBind(holder, item, position);
        }
    }
}
