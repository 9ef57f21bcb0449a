/*
 * Binds filter options as text cells in a grid. A tap toggles the option's checked flag, mirrors
 * it in the cell's selected state, then hands the option and its position to itemClickListener.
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

public class BottomFilterGridAdapter extends BaseQuickAdapter<FilterItemBody, BaseViewHolder> implements View.OnClickListener {
    public FilterItemClickListener itemClickListener;

    public BottomFilterGridAdapter(List<FilterItemBody> data) {
        super(R.layout.filter_item_text_grid, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, FilterItemBody item) {
        TextView textView = holder.getView(R.id.tv_grid);

        textView.setText(item.getName());
        textView.setSelected(item.isChecked());

        // One shared click handler serves every cell, so the position at bind time rides in the
        // view tag.
        textView.setTag(holder.getAbsoluteAdapterPosition());
        textView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();

        // Views without an Integer tag are ignored.
        if (tag instanceof Integer) {
            Integer position = (Integer) tag;

            if (itemClickListener != null) {
                // The toggle happens before the listener call, so the listener sees the new
                // checked value.
                getData().get(position).toggle();
                view.setSelected(getData().get(position).isChecked());
                itemClickListener.onItemClick(getData().get(position), position);
            }
        }
    }
}
