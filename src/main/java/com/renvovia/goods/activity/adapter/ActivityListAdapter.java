/*
 * Goods list adapter that registers three item providers with the base adapter's delegate: an
 * empty-state provider, a brand title provider and a goods card provider. The card provider's
 * tracking carries sourceTag. Card clicks, colour selections and first exposures go to listener
 * objects built around this adapter.
 */
package com.renvovia.goods.activity.adapter;

import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioProp;
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioTrackProp;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter;

import app.item.MultiItemBean;

import app.list.BrandTitleProvider;
import app.list.EmptyStateProvider;
import app.list.MelteVioProvider;
import adapterevents.AdapterCallback;
import cardevents.GoodsCardEventListener;

import java.util.ArrayList;

public class ActivityListAdapter<E extends MultiItemBean> extends BaseGoodsAdapter<E> {

    public boolean enabled;
    public final String sourceTag;

    public ActivityListAdapter(ArrayList dataList,
                               Pager pager,
                               String sourceTag) {
        super(pager, dataList);
        // registerItemProvider reads sourceTag, so it is assigned before finishInitialize is
        // called.
        this.sourceTag = sourceTag;
        finishInitialize();
    }

    @Override
    public final void registerItemProvider() {
        // One pager instance is shared by the empty-state and goods card providers.
        Pager _pager = pager;
        // The empty-state provider gets the pager and a fixed key string.
        mProviderDelegate.registerProvider(new EmptyStateProvider(_pager, "list_action_new"));
        mProviderDelegate.registerProvider(new BrandTitleProvider());
        // The tracking prop is built from sourceTag, so an unset tag reaches the card tracking as
        // null.
        MelteVioProvider melteVioProvider = new MelteVioProvider(_pager, new MelteVioProp(), new MelteVioTrackProp(sourceTag));
        // Each listener wraps this adapter and is set before the provider is registered; the int
        // passed to each is fixed here.
        melteVioProvider.setClickListener(new AdapterCallback(2, this));
        melteVioProvider.setColorSelectListener(new GoodsCardEventListener(this, 1));
        melteVioProvider.setFirstExposeListener(new GoodsCardEventListener(this, 0));
        mProviderDelegate.registerProvider(melteVioProvider);
    }

}
