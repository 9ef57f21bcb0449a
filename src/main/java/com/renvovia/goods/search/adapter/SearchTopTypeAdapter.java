/*
 * Shows top search entries with two row layouts chosen by item type; every row binds the same way,
 * showing the title and sending taps to a TopTypeClickListener that gets this adapter, the holder
 * and the item.
 */
package com.renvovia.goods.search.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.search.SearchFlexItemMultiTypeBean;
import com.renvovia.goods.R;

import java.util.ArrayList;

import searchtype.TopTypeClickListener;

public class SearchTopTypeAdapter extends BaseMultiItemQuickAdapter<SearchFlexItemMultiTypeBean, BaseViewHolder> {

    public SearchTopTypeAdapter( ArrayList data) {
        super(data);
        // Types 1 and 2 each get their own layout resource.
        addItemType(1, 2097414223);
        addItemType(2, 2097414224);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, SearchFlexItemMultiTypeBean item) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        tvTitle.setOnClickListener(new TopTypeClickListener(this, baseViewHolder, item));
    }
}
