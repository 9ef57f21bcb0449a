/*
 * Lays out text filter chips that the user can toggle. convert shows each item's name and checked
 * state and tags the chip with its adapter position. onClick uses that position to flip the item's
 * checked flag and sets the chip's selected state directly, without notifying the adapter, before
 * passing the item to the listener.
 */
package com.renvovia.basemodule.filter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.category.FilterItemBody;

import listener.DispatchingClickListener;

import java.util.List;

public class TopTabFilterFlexAdapter extends BaseQuickAdapter<FilterItemBody, BaseViewHolder> implements View.OnClickListener {

    public DispatchingClickListener listener;

    public TopTabFilterFlexAdapter(List<FilterItemBody> data) {
        super(R.layout.filter_top_item_flex, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, FilterItemBody filterItemBody) {
        TextView tvFlex = baseViewHolder.getView(R.id.tv_flex);
        tvFlex.setText(filterItemBody.getName());
        tvFlex.setSelected(filterItemBody.isChecked());
        // onClick depends on this Integer tag to find the item; rebinding refreshes it for
        // recycled views.
        tvFlex.setTag(baseViewHolder.getAbsoluteAdapterPosition());
        tvFlex.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        Object object = v.getTag();
        if (object instanceof Integer) {
            int pos = (int) object;
            // The toggle happens only when a listener is set, so without one a click changes
            // neither the data nor the view.
            if (listener != null) {
                getData().get(pos).toggle();
                v.setSelected(getData().get(pos).isChecked());
                listener.onFilterClick(getData().get(pos), pos);
            }
        }
    }
}
