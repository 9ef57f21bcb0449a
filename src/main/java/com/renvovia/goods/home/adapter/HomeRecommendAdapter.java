/*
 * Adapter for recommended goods built on cart item data; registerItemProvider adds a header
 * provider, with callbacks that hold this adapter, and a button tip provider to the inherited
 * provider delegate.
 */
package com.renvovia.goods.home.adapter;

import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter;

import model.CartItemData;

import header.HeaderProvider;

import provider.ButtonTipClickListener;

import callback.ErrorHandler;

import recommend.RecommendFooterBinder;

public class HomeRecommendAdapter<E extends CartItemData> extends BaseGoodsAdapter<E> {

    protected HomeRecommendAdapter() {
        super(null, null);
    }

    @Override
    public final void registerItemProvider() {
        // The item listener and footer binder are set before registration, so the delegate
        // receives a fully wired header provider.
        HeaderProvider headerProvider = new HeaderProvider<>();
        headerProvider.itemListener = new ErrorHandler(this, 3);
        headerProvider.footerBinder = new RecommendFooterBinder(this);
        mProviderDelegate.registerProvider(headerProvider);
        mProviderDelegate.registerProvider(new ButtonTipClickListener());
    }
}
