/*
 * Lists text-search results by registering three providers in order: an empty-state provider keyed
 * "search_result", a brand title provider, and a goods card provider. The card provider's tracking
 * key puts the search keyword between "SEARCH:" and ":goods". Taps, color choices and first
 * exposure go to callback objects built with this adapter. goodsListener and cardListener are
 * public and not assigned here.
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

import app.list.BrandTitleProvider;
import app.list.EmptyStateProvider;
import app.list.MelteVioProvider;

import app.item.MultiItemBean;

import java.util.ArrayList;

import util.StringUtils;

public class SearchResultListAdapter<E extends MultiItemBean> extends BaseGoodsAdapter<E> {

    public final String keyword;
    public ClickListener goodsListener;
    public ColorSelectListener cardListener;
    public boolean enabled = true;

    public SearchResultListAdapter(ArrayList<E> list, Pager pager, String str) {
        super(pager,list);
        // keyword must be set before finishInitialize(), because registerItemProvider builds the
        // tracking key from it.
        this.keyword = str;
        finishInitialize();
    }

    @Override
    public final void registerItemProvider() {
        mProviderDelegate.registerProvider(new EmptyStateProvider(pager, "search_result"));


        mProviderDelegate.registerProvider(new BrandTitleProvider());

        MelteVioProp prop = new MelteVioProp();
        // The keyword fills %s, so a search for "dress" gives "SEARCH:dress:goods".
        MelteVioProvider provider = new MelteVioProvider(pager, prop, new MelteVioTrackProp(StringUtils.format("SEARCH:%s:goods", keyword)));
        provider.setClickListener(new AdapterCallback(5, this));

        provider.setColorSelectListener(new GoodsCardEventListener(this, 4));
        // The same listener class handles first exposure with index 2 and color choice with index
        // 4.
        provider.setFirstExposeListener(new GoodsCardEventListener(this, 2));
        mProviderDelegate.registerProvider(provider);

    }
}
