package com.renvovia.goods.list.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.goods.R;

import java.util.List;

import com.renvovia.goods.personalization.PersonalListAdapter;

import nb.HeaderProvider;

import personaldata.CardProvider;
import personaldata.PersonalGoods;

import tb.CartRefresher;
import tb.ItemClickListener;

import com.renvovia.goods.action.MeetingPlaceActivity;
import com.renvovia.goods.action.adapter.MeetingPlaceListAdapter;

/**
 * Kind 3: the category list's goods card tap, handed to the adapter's click listener. Kind 4: a
 * partial update of a promote goods row: its wish-list heart follows the goods' new state. Kind 8:
 * a tap on a personal page module's title card goes on to the adapter's card listener. Kind 0:
 * a tap on the venue page's goods card (or its heart) opens the goods or adds it to (takes it out
 * of) the wish list. Kind 1: a tap in the venue list's goods strip row, handed to the venue list
 * adapter's click listener.
 */
public final class ListLoadMoreListener implements CartRefresher, HeaderProvider.PayloadListener, CardProvider.Listener,
        ItemClickListener {
    private final Object owner;
    private final int kind;

    public ListLoadMoreListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        if (kind == 0) {
            HeaderProvider.onGoodsTap((MeetingPlaceActivity) owner, type, text, isCollected);
            return;
        }
        ProductCategoryListAdapter adapter = (ProductCategoryListAdapter) owner;
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(index, type, text, isCollected);
        }
    }

    @Override
    public void onPayload(BaseViewHolder holder, Object item, int position, List<Object> payloads) {
        if (payloads.isEmpty() || !(payloads.get(0) instanceof Bundle)) {
            return;
        }
        Bundle bundle = (Bundle) payloads.get(0);
        View favorite = holder.getView(R.id.iv_favorite);
        if (favorite != null && bundle.containsKey("key_payload_add_wish_list")) {
            favorite.setSelected(bundle.getBoolean("key_payload_add_wish_list"));
        }
    }

    @Override
    public void onCardClick(int position, PersonalGoods module) {
        CardProvider.Listener listener = ((PersonalListAdapter<?>) owner).cardListener;
        if (listener != null) {
            listener.onCardClick(position, module);
        }
    }

    @Override
    public void onItemClick(String value, String label) {
        MeetingPlaceListAdapter<?> adapter = (MeetingPlaceListAdapter<?>) owner;
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(value, label);
        }
    }
}
