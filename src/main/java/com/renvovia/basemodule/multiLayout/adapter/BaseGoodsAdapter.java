/*
 * Base adapter for goods lists that picks each row's layout from the item's own itemType and
 * patches the favorite icon in place when a payload Bundle arrives.
 */
package com.renvovia.basemodule.multiLayout.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.R;

import app.item.MultiItemBean;


import java.util.ArrayList;
import java.util.List;
import io.grpc.CollectionUtils;

/**
 * 商品item适配器基类
 */
public abstract class BaseGoodsAdapter<E extends MultiItemBean> extends MultipleItemRvAdapter {

    public final Pager pager;

    /**
     * The list is passed to the superclass; the pager is kept for subclasses.
     */
    public BaseGoodsAdapter(Pager pager, ArrayList peopleBeans) {
        super(peopleBeans);
        this.pager = pager;
    }

    /**
     * Casts every item to E, so an item that is not an E throws ClassCastException; the returned
     * itemType must match a layout registered with the multi-item adapter.
     */
    @Override
    public final int getViewType(Object o) {
        E goodsItemBean = (E) o;
        return goodsItemBean.itemType;
    }

    /**
     * The partial-bind path: the full bind runs first, then a payload may override the favorite
     * state.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i, List list) {
        super.onBindViewHolder(baseViewHolder, i, list);
        if (!CollectionUtils.isEmpty(list)) {
            // Only the first payload is read, and it must be a Bundle or the cast throws.
            Bundle bundle = (Bundle) list.get(0);
            if (bundle.containsKey("key_payload_add_wish_list")) {
                // Sets the selected state from the boolean, so an "add to wish list" update
                // refreshes only the heart.
                baseViewHolder.getView(R.id.iv_favorite).setSelected(
                        bundle.getBoolean("key_payload_add_wish_list"));
            }

        }
    }

}
