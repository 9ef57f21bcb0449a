/*
 * Binds one PatternInfoBean per row, showing the key name with a trailing colon and only the first
 * of its values.
 */
package com.renvovia.details.xulong.dialog;

import util.ListUtils;
import util.StringUtils;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.details.PatternInfoBean;
import com.renvovia.details.R;

import java.util.ArrayList;

public class BottomDetailsDialogAdapter extends BaseQuickAdapter<PatternInfoBean, BaseViewHolder> {

    public BottomDetailsDialogAdapter(ArrayList<PatternInfoBean> list) {
        super(R.layout.details_item_dialog_bottom_details, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, PatternInfoBean item) {
        TextView tvKey = helper.getView(R.id.pattern_key);
        TextView tvValue = helper.getView(R.id.pattern_value);

        tvKey.setText(StringUtils.format("%s:", item.getPatternKeyName()));
        // Shows "-" when ListUtils reports the values empty; otherwise only element 0 is shown, so
        // ["Cotton","Poly"] displays "Cotton".
        tvValue.setText(ListUtils.isEmpty(item.getPatternValues()) ? "-" : item.getPatternValues().get(0));
    }
}
