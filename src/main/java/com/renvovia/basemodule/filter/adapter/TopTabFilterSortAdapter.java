/*
 * Shows a single-choice list of sort options, each with a title and an icon that appears beside
 * the chosen one. selectedPosition holds the chosen row; convert reads it and also adopts any item
 * already marked checked. onClick moves the choice by unchecking the old item and checking the new
 * one, each with a Bundle payload that onBindViewHolder applies by changing just the title and
 * icon state. The listener hears about a choice only when it changes.
 */
package com.renvovia.basemodule.filter.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.category.FilterItemBody;

import listener.DispatchingClickListener;


import java.util.List;
import io.grpc.CollectionUtils;

public class TopTabFilterSortAdapter extends BaseQuickAdapter<FilterItemBody, BaseViewHolder> implements View.OnClickListener {

    /**
     * -1 means nothing has been chosen yet.
     */
    public int selectedPosition = -1;
    public DispatchingClickListener clickListener;

    public TopTabFilterSortAdapter(List<FilterItemBody> data) {
        super(R.layout.filter_top_sort_item, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, FilterItemBody body) {
        TextView tvSortTitle = baseViewHolder.getView(R.id.tv_sort_title);
        ImageView ivSortIcon = baseViewHolder.getView(R.id.iv_sort_icon);
        tvSortTitle.setText(body.getSortName());
        // A checked item claims selectedPosition even if another row held it, so when several
        // items arrive checked, the one bound last becomes the tracked choice; the matched row is
        // also marked checked in the data.
        if (selectedPosition == baseViewHolder.getAbsoluteAdapterPosition() || body.isChecked()) {
            selectedPosition = baseViewHolder.getAbsoluteAdapterPosition();
            body.setChecked(true);
            ivSortIcon.setVisibility(View.VISIBLE);
            tvSortTitle.setSelected(true);
        } else {
            ivSortIcon.setVisibility(View.GONE);
            tvSortTitle.setSelected(false);
        }
        // The whole row is clickable and carries its position for onClick.
        baseViewHolder.itemView.setTag(baseViewHolder.getAbsoluteAdapterPosition());
        baseViewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Only the first payload is read, and it must be a Bundle; the flag shows or hides the
        // icon together with the title's selected state.
        if (!CollectionUtils.isEmpty(payloads)) {
            Bundle b = (Bundle) payloads.get(0);
            if (b.containsKey("key_payload_select_position")) {
                boolean isSelected = b.getBoolean("key_payload_select_position");
                TextView tvSortTitle = holder.getView(R.id.tv_sort_title);
                ImageView ivSortIcon = holder.getView(R.id.iv_sort_icon);
                tvSortTitle.setSelected(isSelected);
                if (isSelected) {
                    ivSortIcon.setVisibility(View.VISIBLE);
                } else {
                    ivSortIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onClick(View v) {
        Object object = v.getTag();
        if (object instanceof Integer) {
            int pos = (int) object;
            // Clicking the row that is already chosen does nothing, so tapping it again cannot
            // clear the choice.
            if (selectedPosition != pos) {
                // For example, with row 2 chosen and row 5 clicked, row 2 is unchecked with
                // payload false, row 5 is checked with payload true, and the listener receives row
                // 5.
                if (selectedPosition != -1) {
                    getData().get(selectedPosition).setChecked(false);
                    Bundle b = new Bundle();
                    b.putBoolean("key_payload_select_position", false);
                    notifyItemChanged(selectedPosition, b);
                }
                selectedPosition = pos;
                getData().get(selectedPosition).setChecked(true);
                Bundle b = new Bundle();
                b.putBoolean("key_payload_select_position", true);
                notifyItemChanged(selectedPosition, b);

                if (selectedPosition != -1 && clickListener != null) {
                    clickListener.onFilterClick(getData().get(pos), pos);
                }
            }
        }
    }

    /**
     * Same as assigning clickListener directly.
     */
    public void setOnFilterClickListener(DispatchingClickListener listener) {
        clickListener = listener;
    }
}
