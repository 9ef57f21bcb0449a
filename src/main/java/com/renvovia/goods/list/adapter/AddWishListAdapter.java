/*
 * Builds the wish-list page's goods adapter from six row providers, registered in this order: a
 * goods card provider, an empty-state provider keyed "wish_list", a second goods card provider
 * from the meltevio package, a brand title provider and an image provider. Both card providers are
 * tracked under "WISH:list:goods". The second card provider starts from a prop set to loaded and
 * checked, and it also takes delete, add and add-to-cart callbacks. Every callback object is built
 * with this adapter. The two public listener fields are set by callers rather than here.
 */
package com.renvovia.goods.list.adapter;

import listener.AddCartListener;
import listener.DeleteListener;

import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioProp;
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioTrackProp;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter;

import app.list.BrandTitleProvider;
import app.list.EmptyStateProvider;
import app.list.MelteVioProvider;
import app.list.ImageCommonProvider;

import app.item.ContentItemBean;

import java.util.ArrayList;

import meltevio.WishListClickListener;
import meltevio.WishListColorListener;

public class AddWishListAdapter<E extends ContentItemBean> extends BaseGoodsAdapter<E> {

    /**
     * Public and without a setter here, so callers assign it directly; addCartListener below can
     * also be set through setOnAddCartListener.
     */
    public DeleteListener clickListener;
    public AddCartListener addCartListener;

    public AddWishListAdapter(Pager pager, ArrayList<E> beanArrayList) {
        super(pager, beanArrayList);
        finishInitialize();
    }

    @Override
    public final void registerItemProvider() {
        // The first card provider keeps a default prop, while prop2 below turns on loaded and
        // checked.
        MelteVioProp prop = new MelteVioProp();
        MelteVioProvider goodsProvider = new MelteVioProvider(pager, prop, new MelteVioTrackProp("WISH:list:goods"));
        goodsProvider.setClickListener(new WishListColorListener(this, 0));
        goodsProvider.setColorSelectListener(new WishListColorListener(this, 0));
        mProviderDelegate.registerProvider(goodsProvider);

        mProviderDelegate.registerProvider(new EmptyStateProvider(pager, "wish_list"));

        MelteVioProp prop2 = new MelteVioProp();
        prop2.setLoaded(true);
        prop2.setChecked(true);
        meltevio.MelteVioProvider goodsProvider2 = new meltevio.MelteVioProvider(pager, prop2, new MelteVioTrackProp("WISH:list:goods"));
        // Index 1 separates these listeners from the index-0 pair given to the first card
        // provider.
        goodsProvider2.setClickListener(new WishListColorListener(this, 1));
        goodsProvider2.setColorSelectListener(new WishListColorListener(this, 1));
        // Three separate WishListClickListener objects are made, one per callback, each holding
        // this adapter.
        goodsProvider2.setDeleteListener(new WishListClickListener(this));
        goodsProvider2.setAddListener(new WishListClickListener(this));
        goodsProvider2.setOnAddCartListener(new WishListClickListener(this));
        mProviderDelegate.registerProvider(goodsProvider2);
        mProviderDelegate.registerProvider(new BrandTitleProvider());
        mProviderDelegate.registerProvider(new ImageCommonProvider(pager));
    }

    /**
     * Only stores the listener; the WishListClickListener instances hold this adapter, not the
     * listener.
     */
    public void setOnAddCartListener(AddCartListener addCartListener) {
        this.addCartListener = addCartListener;
    }
}
