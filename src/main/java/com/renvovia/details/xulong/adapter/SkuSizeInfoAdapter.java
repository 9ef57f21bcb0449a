/*
 * Binds SKU size attributes as key/value rows. It writes the key with a trailing colon and the
 * first listed value, or "-" when there is none.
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

public class SkuSizeInfoAdapter extends BaseQuickAdapter<PatternInfoBean, BaseViewHolder> {

    /**
     * Protected, so it can only be created from subclasses or from this package.
     */
    protected SkuSizeInfoAdapter() {
        super(0);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, PatternInfoBean infoStr) {
        TextView keyTv = holder.getView(R.id.tv_desc_key);
        TextView valueTv = holder.getView(R.id.tv_desc_value);

        keyTv.setText(StringUtils.format("%s:", infoStr.getPatternKeyName()));

        // Values after the first one are not shown.
        if (ListUtils.isEmpty(infoStr.getPatternValues())) {
            valueTv.setText("-");
        } else {
            valueTv.setText(infoStr.getPatternValues().get(0));
        }

    }
}
