/*
 * Binds one CouponItemBean per row of the coupon list. Each bind fills the four basic-info texts,
 * rebuilds the condition rows, restores the expanded or collapsed state from the bean and colours
 * the row by coupon status.
 */
package com.renvovia.user.coupon.view;

import util.StringUtils;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.bean.coupon.CouponItemBean;
import com.renvovia.user.R;

import actions.ExpandClickListener;

import java.util.ArrayList;

public class CouponManagerAdapter extends BaseQuickAdapter<CouponItemBean, BaseViewHolder> {
    /**
     * Every row uses the single coupon_manager_item layout; the list passed in becomes the
     * adapter's data.
     */
    public CouponManagerAdapter(ArrayList<CouponItemBean> coupons) {
        super(R.layout.coupon_manager_item, coupons);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CouponItemBean couponBean) {
        RelativeLayout rlCouponMain = helper.getView(R.id.rl_coupon_main);
        TextView tvCouponTitle = helper.getView(R.id.tv_coupon_title);
        TextView tvCouponSubtitle = helper.getView(R.id.tv_coupon_subtitle);
        TextView tvCouponValue = helper.getView(R.id.tv_coupon_value);
        ImageView ivCouponConditionExpand = helper.getView(R.id.iv_coupon_condition_expand);
        TextView tvCouponValidPeriod = helper.getView(R.id.tv_coupon_valid_period);
        LinearLayout llConditionContainer = helper.getView(R.id.ll_condition_container);

        // The basic-info list is positional: 0 title, 1 subtitle, 2 valid period, 3 value, so it
        // must hold at least four entries. An empty subtitle hides its view instead of leaving a
        // blank line.
        if (StringUtils.isEmpty(couponBean.getCouponBasicInfo().get(1))) {
            tvCouponSubtitle.setVisibility(View.GONE);
        } else {
            tvCouponSubtitle.setVisibility(View.VISIBLE);
            tvCouponSubtitle.setText(couponBean.getCouponBasicInfo().get(1));
        }
        tvCouponTitle.setText(couponBean.getCouponBasicInfo().get(0));
        tvCouponValidPeriod.setText(couponBean.getCouponBasicInfo().get(2));
        tvCouponValue.setText(couponBean.getCouponBasicInfo().get(3));
        // Held views are reused, so without this a row would keep the condition lines of every
        // coupon bound to it before.
        llConditionContainer.removeAllViews(); // 清空之前的条件
        for (String condition : couponBean.getCouponConditionInfo()) {
            View conditionView = LayoutInflater.from(mContext).inflate(R.layout.coupon_condition_item, llConditionContainer, false);
            llConditionContainer.addView(conditionView);
            TextView tvConditionContent = conditionView.findViewById(R.id.tv_condition_content);
            tvConditionContent.setText(condition);
            // Statuses 1 and 3 hold the same values as the fragment's USED and INVALID, and those
            // coupons get grey condition text; every other status gets the darker grey.
            switch (couponBean.getCouponStatus()) {
                case 1:
                case 3:
                    tvConditionContent.setTextColor(Color.parseColor("#999999"));
                    break;
                default:
                    tvConditionContent.setTextColor(Color.parseColor("#666666"));
                    break;
            }
        }

        // The expanded state is read from the bean rather than the view, so a reused row shows
        // each coupon as the user last left it.
        if (!couponBean.isMark()) {
            ivCouponConditionExpand.setImageResource(R.drawable.premium_arrow_down);
            llConditionContainer.setVisibility(View.GONE);
        } else {
            ivCouponConditionExpand.setImageResource(R.drawable.premium_arrow_up);
            llConditionContainer.setVisibility(View.VISIBLE);
        }

        //点击展开
        ivCouponConditionExpand.setOnClickListener(new ExpandClickListener(couponBean, ivCouponConditionExpand, llConditionContainer));

        // Status 1 and 3 switch the background and all four texts to grey; any other status, for
        // example 0, uses the enabled background with black title and subtitle.
        switch (couponBean.getCouponStatus()) {
            case 1:
            case 3:
                rlCouponMain.setBackgroundResource(R.drawable.bg_coupon_disable);
                tvCouponTitle.setTextColor(Color.parseColor("#999999"));
                tvCouponValue.setTextColor(Color.parseColor("#999999"));
                tvCouponSubtitle.setTextColor(Color.parseColor("#999999"));
                tvCouponValidPeriod.setTextColor(Color.parseColor("#999999"));
                break;

            default:
                rlCouponMain.setBackgroundResource(R.drawable.bg_coupon_enable);
                tvCouponTitle.setTextColor(Color.parseColor("#FF000000"));
                tvCouponSubtitle.setTextColor(Color.parseColor("#FF000000"));
                tvCouponValidPeriod.setTextColor(Color.parseColor("#666666"));
                tvCouponValue.setTextColor(Color.parseColor("#666666"));
                break;
        }
    }
}
