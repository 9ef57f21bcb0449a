/*
 * Adapter for the personal goods list. It registers four item providers with the inherited
 * provider delegate: a header provider, an empty-state provider keyed "list_action", a plain empty
 * provider and a card provider. The header and card providers get handler objects built around the
 * adapter itself, so their events reach the adapter. The owning activity assigns the adapter's
 * public listener fields after construction.
 */
package com.renvovia.goods.personalization;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.util.ProviderDelegate;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter;
import com.renvovia.goods.list.adapter.ListLoadMoreListener;

import java.util.ArrayList;

import mb.CartItemData;

import app.list.EmptyStateProvider;
import nb.EmptyProvider;
import nb.HeaderProvider;

import personaldata.CardProvider;

import tb.CartRefresher;

import adapterhandlers.GoodsClickProvider;
import adapterhandlers.VideoBinder;

public class PersonalListAdapter<E extends CartItemData> extends BaseGoodsAdapter<E> {
    public CartRefresher headerListener;
    public CardProvider.Listener cardListener;
    public HeaderProvider.HeaderBinder itemEventListener;

    public PersonalListAdapter(@Nullable ArrayList mData, Pager mPager) {
        super(mPager, mData);
        finishInitialize();
    }

    @Override
    public final void registerItemProvider() {
        ProviderDelegate providerDelegate = this.mProviderDelegate;
        HeaderProvider headerProvider = new HeaderProvider<>();
        // The pager is copied at registration, so a later change to the adapter's pager field does
        // not reach the header provider.
        headerProvider.pager = this.pager;
        headerProvider.clickListener = new GoodsClickProvider(this, 10);
        headerProvider.payloadListener = new VideoBinder(this, 5);
        providerDelegate.registerProvider(headerProvider);
        this.mProviderDelegate.registerProvider(new EmptyStateProvider(this.pager, "list_action"));
        this.mProviderDelegate.registerProvider(new EmptyProvider<>());
        ProviderDelegate providerDelegate2 = this.mProviderDelegate;
        CardProvider cardProvider = new CardProvider();
        cardProvider.listener = new ListLoadMoreListener(this, 8);
        providerDelegate2.registerProvider(cardProvider);
    }
}
