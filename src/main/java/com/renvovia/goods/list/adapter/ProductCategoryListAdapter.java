/*
 * Goods adapter with only two providers: a HeaderProvider whose click, long-click and payload
 * callbacks are bound to this adapter, and an EmptyStateProvider keyed by list_action_new rather
 * than the list_action key the sibling adapters use.
 */
package com.renvovia.goods.list.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.util.ProviderDelegate;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter;

import java.util.ArrayList;

import mb.CartItemData;

import app.list.EmptyStateProvider;
import nb.HeaderProvider;

import tb.CartRefresher;
import tb.ItemLongClickListener;

public class ProductCategoryListAdapter<E extends CartItemData> extends BaseGoodsAdapter<E> {
    public HeaderProvider.HeaderBinder viewHolderFactory;
    public ItemLongClickListener longClickListener;
    public CartRefresher clickListener;

    /**
     * data may be null; finishInitialize runs after the base constructor has received the pager
     * and data.
     */
    public ProductCategoryListAdapter(@Nullable ArrayList data, Pager pager) {
        super(pager, data);
        finishInitialize();
    }

    @Override
    public final void registerItemProvider() {
        ProviderDelegate mProviderDelegate = this.mProviderDelegate;
        HeaderProvider headerProvider = new HeaderProvider<>();
        // The header provider shares the adapter's pager and has all its callbacks set before
        // registration.
        headerProvider.pager = pager;
        headerProvider.clickListener = new ListLoadMoreListener(this, 3);
        headerProvider.longClickListener = new ItemClickHandler(this, 1);
        headerProvider.payloadListener = new ProductCategoryPayloadListener(this);
        mProviderDelegate.registerProvider(headerProvider);
        this.mProviderDelegate.registerProvider(new EmptyStateProvider(pager, "list_action_new"));
    }
}
