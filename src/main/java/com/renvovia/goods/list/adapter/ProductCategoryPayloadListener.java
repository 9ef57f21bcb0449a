package com.renvovia.goods.list.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import nb.HeaderProvider;

/** The page's own binding of a goods row of the ProductCategoryList list, handed to the adapter's binder. */
public final class ProductCategoryPayloadListener implements HeaderProvider.HeaderBinder {
    private final ProductCategoryListAdapter adapter;

    public ProductCategoryPayloadListener(ProductCategoryListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        if (adapter.viewHolderFactory != null) {
            adapter.viewHolderFactory.onBind(holder, item, position);
        }
    }
}
