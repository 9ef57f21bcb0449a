/*
 * Goods adapter that registers three providers on the inherited delegate: a HeaderProvider whose
 * click, long-click and payload callbacks are bound to this adapter, an EmptyProvider, and an
 * EmptyStateProvider keyed by list_action. The constructor passes the pager and the possibly null
 * data to the base adapter before finishInitialize.
 */
package com.renvovia.goods.list.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.util.ProviderDelegate;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter;

import java.util.ArrayList;

import mb.CartItemData;

import app.list.EmptyStateProvider;
import nb.EmptyProvider;
import nb.HeaderProvider;

import tb.CartRefresher;
import tb.ItemLongClickListener;

import ze.ArrivalsTimelineMapper;

public class NewArrivalsListAdapter<E extends CartItemData> extends BaseGoodsAdapter<E> {
    public HeaderProvider.HeaderBinder viewHolderFactory;
    public ItemLongClickListener longClickListener;
    public CartRefresher clickListener;

    public NewArrivalsListAdapter(@Nullable ArrayList data, Pager pager) {
        super(pager, data);
        finishInitialize();
    }

    @Override
    public final void registerItemProvider() {
        ProviderDelegate mProviderDelegate = this.mProviderDelegate;
        HeaderProvider headerProvider = new HeaderProvider<>();
        // The header provider shares the adapter's pager and has all three callbacks set before it
        // is registered.
        headerProvider.pager = pager;
        headerProvider.clickListener = new ArrivalsTimelineMapper(this, 3);
        headerProvider.longClickListener = new NewArrivalsClickListener(this);
        headerProvider.payloadListener = new NewArrivalsPayloadListener(this);
        mProviderDelegate.registerProvider(headerProvider);
        this.mProviderDelegate.registerProvider(new EmptyProvider<>());
        this.mProviderDelegate.registerProvider(new EmptyStateProvider(pager, "list_action"));
    }
}
