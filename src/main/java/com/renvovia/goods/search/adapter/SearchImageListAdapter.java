/*
 * Lists image-search results through one goods card provider, tracked under the searchId the
 * caller passes, plus an empty-state provider keyed "search_result". The card provider's tap goes
 * to an AdapterCallback and its color choice to a GoodsCardEventListener, both built with this
 * adapter. imageListener and imageCallback are public and left unset here.
 */
package com.renvovia.goods.search.adapter;

import adapterevents.AdapterCallback;

import cardevents.GoodsCardEventListener;

import listener.ClickListener;
import listener.ColorSelectListener;

import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioProp;
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioTrackProp;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter;

import app.list.MelteVioProvider;

import app.item.ContentItemBean;

import java.util.ArrayList;

import app.list.EmptyStateProvider;

public class SearchImageListAdapter<E extends ContentItemBean> extends BaseGoodsAdapter<E> {
    public final String searchId;
    public ClickListener imageListener;
    public ColorSelectListener imageCallback;

    public SearchImageListAdapter(ArrayList<E> list, Pager pager, String str) {
        super(pager, list);
        // searchId is assigned before finishInitialize(), so anything that runs during that step
        // and reads it, such as registerItemProvider's track prop, sees the caller's value.
        this.searchId = str;
        finishInitialize();
    }

    @Override
    public final void registerItemProvider() {
        MelteVioProp prop = new MelteVioProp();
        MelteVioTrackProp melteVioTrackProp = new MelteVioTrackProp(searchId);
        MelteVioProvider provider = new MelteVioProvider(pager, prop, melteVioTrackProp);
        // The indices 4 and 3 here are separate from the 5, 4 and 2 used in
        // SearchResultListAdapter.
        provider.setClickListener(new AdapterCallback(4, this));
        provider.setColorSelectListener(new GoodsCardEventListener(this, 3));
        mProviderDelegate.registerProvider(provider);
        mProviderDelegate.registerProvider(new EmptyStateProvider(pager, "search_result"));
    }

}
