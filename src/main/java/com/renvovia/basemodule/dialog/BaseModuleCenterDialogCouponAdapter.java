/*
 * Binds each coupon to a row with amount, name, condition and validity text. When the server sends
 * exactly four popup messages, the row text comes from them in order. Otherwise it is built from
 * the coupon's title, rule and effective times, with the amount chosen by discount type from the
 * business module's string formats.
 */
package com.renvovia.basemodule.dialog;

import appcontext.AppContextHolder;
import util.ListUtils;
import ae.DateFormatUtils;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.dialog.CouponListBean;

import java.util.List;

public class BaseModuleCenterDialogCouponAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {
    public BaseModuleCenterDialogCouponAdapter(List<CouponListBean> list) {
        super(R.layout.base_module_coupon_item, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, CouponListBean couponItemBean) {
        TextView amountView = holder.getView(R.id.tv_amount);
        TextView nameView = holder.getView(R.id.tv_coupon_name);
        TextView conditionView = holder.getView(R.id.tv_coupon_condition);
        TextView dateView = holder.getView(R.id.tv_coupon_date);

        // Exactly four entries are needed: index 0 is the amount, 1 the name, 2 the condition and
        // 3 the date. A list of three or five falls through to the field-built text.
        if (!ListUtils.isEmpty(couponItemBean.getPopupMsgList())
                && couponItemBean.getPopupMsgList().size() == 4) {
            amountView.setText(couponItemBean.getPopupMsgList().get(0));
            nameView.setText(couponItemBean.getPopupMsgList().get(1));
            conditionView.setText(couponItemBean.getPopupMsgList().get(2));
            dateView.setText(couponItemBean.getPopupMsgList().get(3));
        } else {
            // This branch needs getRule() to be non-null, because it is read for the condition,
            // the discount type and the discount value.
            nameView.setText(couponItemBean.getTitle());
            conditionView.setText(couponItemBean.getRule().getCondition());
            // Effective type 1 shows the server's description. Any other type formats the start
            // and end times as MM/dd/yyyy HH:mm and joins them with " - ".
            dateView.setText(couponItemBean.getEffectiveType() == 1 ?
                    couponItemBean.getEffectiveDesc()
                    : String.format("%s - %s",
                    DateFormatUtils.formatDate(couponItemBean.getEffectiveStartTime(), "MM/dd/yyyy HH:mm"),
                    DateFormatUtils.formatDate(couponItemBean.getEffectiveEndTime(), "MM/dd/yyyy HH:mm")));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Discount type 1 uses the plain off format; every other type uses the format with a
            // currency label. Both receive the discount value as their one format argument.
            if (couponItemBean.getRule().getDiscountType() == 1) {
                builder.append(AppContextHolder.getContext().getString(com.renvovia.business.R.string.format_off, couponItemBean.getRule().getDiscountValue()));
            } else {
                builder.append(AppContextHolder.getContext().getString(com.renvovia.business.R.string.format_off_start_with_currency_label, couponItemBean.getRule().getDiscountValue()));
            }
            amountView.setText(builder);
        }
    }
}
