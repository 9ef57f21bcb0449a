/*
 * Goods adapter that handles partial rebinds of a reminder label on top of the provider setup its
 * sibling adapters also use. onBindViewHolder lets the base adapter bind first; then, when a
 * Bundle payload carries key_payload_update_remind_me, it restyles tv_progress_reminder for state
 * 0 or 1. registerItemProvider wires a HeaderProvider, an ItemClickListener and an
 * ImageClickListener with callbacks bound to this adapter, and registers them together with an
 * empty-state provider and an empty provider.
 */
package com.renvovia.goods.list.adapter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.ProviderDelegate;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter;
import com.renvovia.goods.R;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

import cf.ArrivalsClickHandler;
import cf.ArrivalsLoadMoreHandler;

import mb.CartItemData;

import nb.EmptyProvider;
import app.list.EmptyStateProvider;
import nb.HeaderProvider;

import tb.CartRefresher;
import tb.ItemLongClickListener;

import ye.ArrivalsSpanLookup;

import ze.GoodsClickProvider;

public class FlashSaleListAdapter<E extends CartItemData> extends BaseGoodsAdapter<E> {
    public HeaderProvider.HeaderBinder viewHolderFactory;
    public ItemLongClickListener longClickListener;
    public CartRefresher clickListener;
    public HeaderProvider.PayloadListener payloadListener;

    public FlashSaleListAdapter(@Nullable ArrayList data, Pager pager) {
        super(pager, data);
        finishInitialize();
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        // Base binding always runs first, so a payload only adjusts what the normal bind produced;
        // with no payloads nothing else happens.
        super.onBindViewHolder(holder, position, payloads);
        if (!ListUtils.isEmpty(payloads)) {
            // Only the first payload is read, and it must be a Bundle or the cast throws
            // ClassCastException.
            Bundle bundle = (Bundle) payloads.get(0);
            if (bundle.containsKey("key_payload_update_remind_me")) {
                TextView reminderTitle = holder.getView(R.id.tv_progress_reminder);
                int type = bundle.getInt("key_payload_update_remind_me");
                // States 0 and 1 each set the background, text and text color from fixed
                // resources; any other value leaves the view as the base bind left it.
                if (type == 0) {
                    reminderTitle.setBackgroundColor(ContextCompat.getColor(mContext, 2131100453));
                    reminderTitle.setText(2097545248);
                    reminderTitle.setTextColor(ContextCompat.getColor(mContext, 2131100454));
                } else if (type == 1) {
                    // Unlike state 0, this state sets a background drawable resource instead of a
                    // solid color.
                    reminderTitle.setBackgroundResource(2097283086);
                    reminderTitle.setText(2097545249);
                    reminderTitle.setTextColor(ContextCompat.getColor(mContext, 2131100459));
                }
            }
        }
    }

    @Override
    public final void registerItemProvider() {
        ProviderDelegate mProviderDelegate = this.mProviderDelegate;
        HeaderProvider headerProvider = new HeaderProvider<>();
        headerProvider.pager = pager;
        headerProvider.clickListener = new GoodsClickProvider(this, 5);
        headerProvider.longClickListener = new ArrivalsClickHandler(this, 1);
        headerProvider.payloadListener = new ArrivalsLoadMoreHandler(this, 1);
        mProviderDelegate.registerProvider(headerProvider);
        this.mProviderDelegate.registerProvider(new EmptyStateProvider(pager, "list_action"));
        this.mProviderDelegate.registerProvider(new EmptyProvider<>());
        ProviderDelegate mProviderDelegate1 = this.mProviderDelegate;
        // ItemClickListener gets the adapter's pager, as the header provider does, plus a click
        // handler bound to this adapter.
        ItemClickListener itemClickListener = new ItemClickListener<>();
        itemClickListener.pager = pager;
        itemClickListener.clickHandler = new ItemClickHandler(this, 0);
        mProviderDelegate1.registerProvider(itemClickListener);
        ProviderDelegate mProviderDelegate2 = this.mProviderDelegate;
        ImageClickListener imageClickListener = new ImageClickListener();
        imageClickListener.itemClickListener = new ArrivalsSpanLookup(this, 8);
        imageClickListener.buttonClickListener = new FlashSaleClickListener(this);
        mProviderDelegate2.registerProvider(imageClickListener);
    }
}
