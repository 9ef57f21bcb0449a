/*
 * Shows product pattern attributes as key/value rows: the key gets a trailing colon, and the value
 * is the first entry of the pattern's value list.
 */
package com.renvovia.details.xulong.adapter;

import util.ListUtils;
import util.StringUtils;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.details.PatternInfoBean;
import com.renvovia.details.R;

import java.util.ArrayList;

public class DetailsTextAdapter extends BaseQuickAdapter<PatternInfoBean, BaseViewHolder> {


    public DetailsTextAdapter(ArrayList<PatternInfoBean> list) {
        super(R.layout.detail_item_base_text_layout, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, PatternInfoBean infoStr) {
        TextView keyTv = holder.getView(R.id.tv_desc_key);
        TextView valueTv = holder.getView(R.id.tv_desc_value);

        keyTv.setText(StringUtils.format("%s:", infoStr.getPatternKeyName()));
        // An empty value list shows "-". When there are several values only the first is shown, so
        // ["Cotton","Linen"] displays Cotton.
        if (ListUtils.isEmpty(infoStr.getPatternValues())) {
            valueTv.setText("-");
        } else {
            valueTv.setText(infoStr.getPatternValues().get(0));
        }

    }
}
