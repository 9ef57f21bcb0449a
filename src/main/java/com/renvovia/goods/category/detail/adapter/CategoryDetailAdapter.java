/*
 * Category detail list adapter with the same provider set as the activity list adapter. It
 * registers an empty-state provider, a brand title provider and a goods card provider tracked with
 * sourceTag. The card's click, colour-select and first-expose listeners are built around this
 * adapter, each with its own int code.
 */
package com.renvovia.goods.category.detail.adapter;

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

public class CategoryDetailAdapter<E extends MultiItemBean> extends BaseGoodsAdapter<E> {

    public boolean enabled;
    public final String sourceTag;

    public CategoryDetailAdapter(ArrayList dataList,
                                 Pager pager,
                                 String sourceTag) {
        super(pager, dataList);
        this.sourceTag = sourceTag;
        // sourceTag must be set before finishInitialize, because registerItemProvider passes it to
        // MelteVioTrackProp.
        finishInitialize();
    }

    @Override
    public final void registerItemProvider() {
        // Local copy of the pager handed to both the empty-state and card providers.
        Pager _pager = pager;
        // Registered first, ahead of the title and card providers.
        mProviderDelegate.registerProvider(new EmptyStateProvider(_pager, "list_action_new"));
        mProviderDelegate.registerProvider(new BrandTitleProvider());
        // The card provider gets a fresh display prop and a tracking prop tied to this adapter's
        // sourceTag.
        MelteVioProvider melteVioProvider = new MelteVioProvider(_pager, new MelteVioProp(), new MelteVioTrackProp(sourceTag));
        // The int codes passed to the click, colour-select and first-expose listeners differ from
        // those used by the activity list adapter.
        melteVioProvider.setClickListener(new AdapterCallback(3, this));
        melteVioProvider.setColorSelectListener(new GoodsCardEventListener(this, 2));
        melteVioProvider.setFirstExposeListener(new GoodsCardEventListener(this, 1));
        // The card provider is registered only after all three listeners are attached.
        mProviderDelegate.registerProvider(melteVioProvider);
    }

}
