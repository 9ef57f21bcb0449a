/*
 * Binds each rewards text to a row, with its one-based number as a prefix.
 */
package com.renvovia.order.confirm.dialog;

import util.StringUtils;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.order.R;

import java.util.List;

public class BottomDialogRewardsBalanceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BottomDialogRewardsBalanceAdapter(List<String> list) {
        super(R.layout.order_item_rewards_balance, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, String text) {
        TextView index = holder.getView(R.id.index);
        TextView text_dec = holder.getView(R.id.text_dec);

        // Adapter positions start at 0, so the first row reads "1. " and the second "2. ".
        int position = holder.getAdapterPosition() + 1;

        index.setText(StringUtils.format("%d. ", position));
        text_dec.setText(text);
    }

}
