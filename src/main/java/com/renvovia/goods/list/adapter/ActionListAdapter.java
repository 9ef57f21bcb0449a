/*
 * Goods list adapter whose item layouts come from providers registered on the inherited provider
 * delegate. The constructor hands the pager and data to the base adapter and then calls
 * finishInitialize. registerItemProvider builds a HeaderProvider that shares the adapter's pager
 * and gets click, long-click, payload and item callbacks bound to this adapter, then registers it
 * ahead of four more providers.
 */
package com.renvovia.goods.list.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.util.ProviderDelegate;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter;

import java.util.ArrayList;

import kf.AdapterItemCallback;

import mb.CartItemData;

import app.list.EmptyStateProvider;
import nb.EmptyProvider;
import nb.HeaderProvider;

import tb.CartRefresher;
import tb.ItemLongClickListener;

public class ActionListAdapter<E extends CartItemData> extends BaseGoodsAdapter<E> {
    public HeaderProvider.HeaderBinder viewHolderFactory;
    public ItemLongClickListener longClickListener;
    public CartRefresher clickListener;
    public HeaderProvider.PayloadListener payloadListener;

    /**
     * data may be null and goes to the base adapter unchanged, and finishInitialize runs only
     * after the base constructor has received the pager.
     */
    public ActionListAdapter(@Nullable ArrayList data, Pager pager) {
        super(pager, data);
        finishInitialize();
    }

    @Override
    public final void registerItemProvider() {
        ProviderDelegate mProviderDelegate = this.mProviderDelegate;
        HeaderProvider headerProvider = new HeaderProvider<>();
        // The header provider uses the same pager as the adapter and has all its callbacks set
        // before it is registered.
        headerProvider.pager = pager;
        headerProvider.clickListener = new ListAdapterFooter(this, 7);
        headerProvider.longClickListener = new HeaderClickListener(this);
        headerProvider.payloadListener = new HeaderPayloadListener(this);
        headerProvider.itemCallback = new AdapterItemCallback(this, 3);
        mProviderDelegate.registerProvider(headerProvider);
        this.mProviderDelegate.registerProvider(new EmptyProvider<>());
        this.mProviderDelegate.registerProvider(new EmptyStateProvider(pager, "list_action"));
        this.mProviderDelegate.registerProvider(new PayClickListener());
        this.mProviderDelegate.registerProvider(new ConfirmClickListener());
    }
}
