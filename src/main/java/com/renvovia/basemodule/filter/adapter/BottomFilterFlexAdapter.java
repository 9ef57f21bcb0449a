/*
 * Binds filter options as text chips in a flex layout. Tapping a chip flips its option's checked
 * state, updates the chip's selected look, and reports the option and its position to
 * itemClickListener.
 */
package com.renvovia.basemodule.filter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.category.FilterItemBody;

import java.util.List;

import filterlisteners.FilterItemClickListener;

public class BottomFilterFlexAdapter extends BaseQuickAdapter<FilterItemBody, BaseViewHolder> implements View.OnClickListener {
    public FilterItemClickListener itemClickListener;

    public BottomFilterFlexAdapter(List<FilterItemBody> data) {
        super(R.layout.filter_item_text_flex, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, FilterItemBody item) {
        TextView textView = holder.getView(R.id.tv_flex);

        textView.setText(item.getName());
        textView.setSelected(item.isChecked());

        // The adapter itself is every chip's click handler, so the bound position is stored in the
        // tag to find the tapped option.
        textView.setTag(holder.getAbsoluteAdapterPosition());
        textView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();

        if (tag instanceof Integer) {
            Integer position = (Integer) tag;

            // With no listener set, a tap changes nothing, not even the checked state.
            if (itemClickListener != null) {

                getData().get(position).toggle();
                view.setSelected(getData().get(position).isChecked());
                itemClickListener.onItemClick(getData().get(position), position);
            }
        }
    }
}
