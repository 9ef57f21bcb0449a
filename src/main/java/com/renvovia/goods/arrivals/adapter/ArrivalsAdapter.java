/*
 * List adapter for arrivals items that registers two providers in order: an item provider and an
 * empty-state provider tied to the pager. The item provider's click, long-click and payload
 * callbacks are handler objects built around this adapter. ArrivalsTabLayoutFragment fills the
 * three public listener fields after construction.
 */
package com.renvovia.goods.arrivals.adapter;

import androidx.annotation.Nullable;

import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter;

import java.util.ArrayList;

import mb.CartItemData;

import app.list.EmptyStateProvider;
import nb.HeaderProvider;

import tb.CartRefresher;
import tb.ItemLongClickListener;

import cf.ArrivalsClickHandler;
import cf.ArrivalsItemHandler;
import cf.ArrivalsLoadMoreHandler;

public class ArrivalsAdapter<E extends CartItemData> extends BaseGoodsAdapter<E> {
    /**
     * These public fields stay null until the owning fragment assigns them in its initData.
     */
    public HeaderProvider.HeaderBinder headerProvider;
    public CartRefresher itemClickListener;
    public ItemLongClickListener itemLongClickListener;

    public ArrivalsAdapter(@Nullable ArrayList<E> data, Pager pager) {
        super(pager, data);
        // Runs only after the base constructor has stored the pager and the data list.
        finishInitialize();
    }

    @Override
    public final void registerItemProvider() {
        // The item provider forwards its callbacks to this adapter's listeners
        HeaderProvider itemProvider = new HeaderProvider();
        // The provider is switched on before it is handed to the delegate.
        itemProvider.enabled = true;
        itemProvider.clickListener = new ArrivalsClickHandler(this, 0);
        itemProvider.longClickListener = new ArrivalsLoadMoreHandler(this, 0);
        itemProvider.payloadListener = new ArrivalsItemHandler(this, 0);
        this.mProviderDelegate.registerProvider(itemProvider);
        // Registered after the item provider, with the pager and the key string passed as given.
        this.mProviderDelegate.registerProvider(new EmptyStateProvider(pager, "list_action"));
    }
}
