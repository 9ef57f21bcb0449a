/*
 * Shows recent search entries in a single row layout: each row displays its item's title, and a
 * tap on the title goes to a RecentTypeClickListener given 1, this adapter and the item.
 */
package com.renvovia.goods.search.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.search.SearchFlexItemMultiTypeBean;
import com.renvovia.goods.R;

import java.util.ArrayList;

import searchclick.RecentTypeClickListener;

public class SearchRecentTypeAdapter extends BaseQuickAdapter<SearchFlexItemMultiTypeBean, BaseViewHolder>{

    public SearchRecentTypeAdapter(ArrayList data) {
        super(2097414225, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, SearchFlexItemMultiTypeBean item) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        // The listener is set on every bind, so a recycled row reports the item it now shows.
        tvTitle.setOnClickListener(new RecentTypeClickListener(1, this, item));
    }
}
