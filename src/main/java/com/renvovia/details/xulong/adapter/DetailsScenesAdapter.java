/*
 * Multi-type list adapter for a goods detail page that renders each content row through the item
 * providers registered in registerItemProvider. The constructor stores the goods id, the nested
 * RecyclerView and the details data cache, and registration builds the providers from those
 * values. Click and color-select callbacks are built around the adapter itself, and outside
 * listeners can be supplied through the two setters.
 */
package com.renvovia.details.xulong.adapter;

import listener.ClickListener;
import listener.ColorSelectListener;

import androidx.recyclerview.widget.RecyclerView;

import callback.ItemListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.ProviderDelegate;
import com.google.android.material.carousel.PageCallbacks;
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioProp;
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioTrackProp;
import com.renvovia.android.infrastructure.component.ui.recyclerview.ParentNestedRecyclerView;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter;
import com.renvovia.details.upgrade.type.AboutProductProvider;
import com.renvovia.details.upgrade.type.CareInstructionProvider;
import com.renvovia.details.upgrade.type.DeliveryInfoProvider;
import com.renvovia.details.upgrade.type.ReviewsItemProvider;
import com.renvovia.details.upgrade.type.ItemServiceAndPolicy;
import com.renvovia.details.upgrade.type.SizeChartItemProvider;
import com.renvovia.details.upgrade.type.WearWithProvider;

import app.item.ContentItemBean;

import detailscache.DetailsDataCache;

import app.list.BrandTitleProvider;
import app.list.MelteVioProvider;

import adapterevents.AdapterCallback;

import provider.ItemProvider;

import scenes.ScenesAdapterCallback;

import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsScenesAdapter<E extends ContentItemBean> extends BaseGoodsAdapter<E> {
    public ItemListener itemListener;
    public ClickListener goodsItemClickListener;
    /**
     * Read only in registerItemProvider, where it becomes part of the tracking id.
     */
    public final int goodsId;
    /**
     * This field is non-final, but providers receive the reference held at registration time, so
     * reassigning it later does not reach them.
     */
    public RecyclerView recyclerView;
    public final DetailsDataCache detailsDataCache;
    public ColorSelectListener colorSelectListener;

public DetailsScenesAdapter(ArrayList list, Pager pager, ParentNestedRecyclerView recyclerView, int goodsId, DetailsDataCache detailsDataCache) {
    super(pager, list);
    this.goodsId = goodsId;
    // registerItemProvider depends on goodsId, recyclerView and detailsDataCache, so all three are
    // set before finishInitialize() is called at the end.
    this.recyclerView = recyclerView;
    this.detailsDataCache = detailsDataCache;
    finishInitialize();
}

@Override
public final void registerItemProvider() {
    this.mProviderDelegate.registerProvider(new ItemProvider());
    this.mProviderDelegate.registerProvider(new BrandTitleProvider());
    MelteVioProp prop = new MelteVioProp();
    ProviderDelegate providerDelegate = this.mProviderDelegate;
    // With goodsId 1024 the template gives GOODS:1024:info, which becomes the MelteVioTrackProp
    // id.
    String colorSpecId = StringUtils.format("GOODS:%d:info", goodsId);

    MelteVioTrackProp melteVioTrackProp = new MelteVioTrackProp(colorSpecId);
    Pager pager = this.pager;
    
    MelteVioProvider melteVioProvider = new MelteVioProvider(pager, prop, melteVioTrackProp);
    // Both callbacks are handed the adapter itself rather than any listener, so no listener value
    // is fixed at registration time.
    melteVioProvider.setClickListener(new AdapterCallback(1, this));
    melteVioProvider.setColorSelectListener(new ScenesAdapterCallback(this, 0));
    providerDelegate.registerProvider(melteVioProvider);
    // The about, service, size chart, care and delivery providers all share the constructor's
    // RecyclerView and DetailsDataCache; the reviews provider takes neither.
    this.mProviderDelegate.registerProvider(new AboutProductProvider(this.recyclerView, this.detailsDataCache));

    this.mProviderDelegate.registerProvider(new ItemServiceAndPolicy(this.recyclerView, this.detailsDataCache));
    this.mProviderDelegate.registerProvider(new SizeChartItemProvider(this.recyclerView, this.detailsDataCache));
    this.mProviderDelegate.registerProvider(new CareInstructionProvider(this.recyclerView, this.detailsDataCache));
    this.mProviderDelegate.registerProvider(new ReviewsItemProvider());
    this.mProviderDelegate.registerProvider(new DeliveryInfoProvider(this.recyclerView, this.detailsDataCache));
    // The wear-with provider gets the pager and a PageCallbacks bound to this adapter instead of
    // the cache.
    this.mProviderDelegate.registerProvider(new WearWithProvider(this.pager, new PageCallbacks(this, 24)));
}

@Override
public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i, List list) {
    super.onBindViewHolder(baseViewHolder, i, list);
}

/**
 * Only stores the listener, which stays null until this is called.
 */
public void setOnColorSelectListener(ColorSelectListener listener) {
    this.colorSelectListener = listener;
}

public void setOnGoodsItemClickListener(ClickListener goodsItemClickListener) {
    this.goodsItemClickListener = goodsItemClickListener;
}
}
