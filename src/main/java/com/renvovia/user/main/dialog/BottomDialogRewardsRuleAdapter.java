/*
 * Binds rule strings into rows of the dialog_rules_rule layout. Each row gets a number prefix
 * taken from its position, so the rules read as a numbered list.
 */
package com.renvovia.user.main.dialog;

import util.StringUtils;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.user.R;

import java.util.List;

public class BottomDialogRewardsRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override

    public final void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        TextView tvNumber = baseViewHolder.getView(R.id.tvNumber);
        TextView tvRule = baseViewHolder.getView(R.id.tvRule);
        // getAdapterPosition is zero-based, so one is added: the row at position 2 shows "3. ".
        tvNumber.setText(StringUtils.format("%d. ", baseViewHolder.getAdapterPosition() + 1));
        tvRule.setText(s);
    }

    public BottomDialogRewardsRuleAdapter(List<String> data) {
        super(R.layout.dialog_rules_rule, data);
    }
}
