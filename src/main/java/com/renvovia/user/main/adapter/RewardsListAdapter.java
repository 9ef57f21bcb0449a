/*
 * Binds one reward entry per row, showing its date, its content, and its amount with a sign and
 * colour chosen by the entry's type.
 */
package com.renvovia.user.main.adapter;

import util.StringUtils;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.rewards.RewardsResponseBody;

import java.util.ArrayList;

public class RewardsListAdapter extends BaseQuickAdapter {
    public RewardsListAdapter(ArrayList list) {
        super(2064187480, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object o) {

        RewardsResponseBody.ListBean data = (RewardsResponseBody.ListBean) o;

        TextView tvRedundantDates = holder.getView(2064122160);
        TextView tvName = holder.getView(2064122254);
        TextView tvNum = holder.getView(2064122221);

        tvRedundantDates.setText(data.getOccurDate());
        tvName.setText(data.getContent());
        // Type 1 gets a minus sign and every other type a plus, joined to the amount by a space;
        // for example, type 1 with amount $5 shows as - $5.
        tvNum.setText(StringUtils.format("%s %s", data.getType() == 1 ? "-" : "+", data.getSymbolAmount()));
        // The colour follows the same type test, so type 1 amounts use opaque black and all other
        // amounts the second colour.
        tvNum.setTextColor(Color.parseColor(data.getType() == 1 ? "#FF000000" : "#DD7637"));
    }
}
