/*
 * Shows each string as a numbered line, with the number in one TextView and the text in another.
 */
package com.renvovia.details.xulong.dialog;

import util.StringUtils;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.details.R;

import java.util.ArrayList;

public class BottomDialogFastDeliveryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BottomDialogFastDeliveryAdapter(ArrayList<String> detailDescMobileList) {
        super(R.layout.details_dialog_item_fast_delivery, detailDescMobileList);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, String item) {
        TextView key = helper.getView(R.id.tv_key);
        TextView value = helper.getView(R.id.tv_content);

        // The number is the adapter position plus one, so position 0 shows "1. ";
        // RecyclerView.NO_POSITION (-1) would show "0. ".
        key.setText(StringUtils.format("%d. ", helper.getAdapterPosition() + 1));
        value.setText(item);
    }
}
