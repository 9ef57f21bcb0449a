/*
 * Binds the selectable coupon list in two row types: type 1 can be chosen and type 2 is greyed out
 * with a reason. A full bind fills the texts, rebuilds the condition rows, restores the expanded
 * state and sets the selected tick; a bind carrying a Bundle payload only changes the tick.
 * selectedPosition records the adapter position of the row that was last bound as selected.
 */
package com.renvovia.user.coupon.view;

import util.ListUtils;
import util.StringUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.user.R;

import coupon.CouponListItemBean;

import actions.ConditionExpandClickListener;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectAdapter extends BaseMultiItemQuickAdapter<CouponListItemBean, BaseViewHolder> {

    /**
     * Holds NO_POSITION until a row whose bean is selected has been bound.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public CouponSelectAdapter(ArrayList<CouponListItemBean> couponList) {
        super(couponList);
        // The row type picks the layout: 1 uses the normal item and 2 the grey one.
        addItemType(1, R.layout.coupon_manager_item);
        addItemType(2, R.layout.coupon_manager_item_gray);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CouponListItemBean couponListItemBean) {
        TextView tvCouponTitle = holder.getView(R.id.tv_coupon_title);
        TextView tvCouponSubtitle = holder.getView(R.id.tv_coupon_subtitle);
        TextView tvCouponValidPeriod = holder.getView(R.id.tv_coupon_valid_period);
        TextView tvCouponValue = holder.getView(R.id.tv_coupon_value);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        RelativeLayout rlCouponMain = holder.getView(R.id.rl_coupon_main);
        ImageView ivCouponConditionExpandImg = holder.getView(R.id.iv_coupon_condition_expand);
        LinearLayout llConditionContainer = holder.getView(R.id.ll_condition_container);

        // The same positional basic-info list as in the coupon manager rows: 0 title, 1 subtitle,
        // 2 valid period, 3 value.
        if (StringUtils.isEmpty(couponListItemBean.getCouponBasicInfo().get(1))) {
            tvCouponSubtitle.setVisibility(View.GONE);
        } else {
            tvCouponSubtitle.setVisibility(View.VISIBLE);
            tvCouponSubtitle.setText(couponListItemBean.getCouponBasicInfo().get(1));
        }
        tvCouponTitle.setText(couponListItemBean.getCouponBasicInfo().get(0));
        tvCouponValidPeriod.setText(couponListItemBean.getCouponBasicInfo().get(2));
        tvCouponValue.setText(couponListItemBean.getCouponBasicInfo().get(3));
        llConditionContainer.removeAllViews(); // 清空之前的条件
        for (String condition : couponListItemBean.getCouponConditionInfo()) {
            View conditionView = LayoutInflater.from(mContext).inflate(R.layout.coupon_condition_item, llConditionContainer, false);
            llConditionContainer.addView(conditionView);
            TextView tvConditionContent = conditionView.findViewById(R.id.tv_condition_content);
            tvConditionContent.setText(condition);
            // Condition text colour follows the row type; a type other than 1 or 2 keeps the
            // layout's own colour.
            switch (holder.getItemViewType()) {
                case 1:
                    tvConditionContent.setTextColor(Color.parseColor("#666666"));
                    break;
                case 2:
                    tvConditionContent.setTextColor(Color.parseColor("#999999"));
                    break;
            }
        }

        if (!couponListItemBean.isMark()) {
            ivCouponConditionExpandImg.setImageResource(R.drawable.premium_arrow_down);
            llConditionContainer.setVisibility(View.GONE);
        } else {
            ivCouponConditionExpandImg.setImageResource(R.drawable.premium_arrow_up);
            llConditionContainer.setVisibility(View.VISIBLE);
        }

        //点击展开
        ivCouponConditionExpandImg.setOnClickListener(new ConditionExpandClickListener(couponListItemBean, ivCouponConditionExpandImg, llConditionContainer));

        // Every use of iv_select checks for null, so a layout can lack that view without the bind
        // failing.
        if (ivSelect != null) {
            ivSelect.setVisibility(View.VISIBLE);
        }
        switch (holder.getItemViewType()) {
            case 1:
                tvCouponTitle.setTextColor(Color.parseColor("#FF000000"));
                if (couponListItemBean.selected) {
                    // This is the only place selectedPosition changes, so binding an unselected
                    // row never clears it.
                    selectedPosition = holder.getAdapterPosition();
                    if (ivSelect != null) {
                        ivSelect.setSelected(true);
                    }
                } else {
                    if (ivSelect != null) {
                        ivSelect.setSelected(false);
                    }
                }

                // Only type 1 rows react to taps; the listener gets this adapter, the holder and
                // the bean.
                holder.getView(R.id.rl_coupon_main).setOnClickListener(new ItemSelectClickListener(this, holder, couponListItemBean));

                break;
            case 2:
                if (ivSelect != null) {
                    // On grey rows the tick is disabled and the coupon's condition text, trimmed,
                    // is shown as the reason; a null condition would throw here.
                    ivSelect.setEnabled(false);
                }
                tvCouponTitle.setTextColor(Color.parseColor("#999999"));

                String reason = couponListItemBean.getCouponCondition();
                TextView tvCouponReason = holder.getView(R.id.tv_coupon_reason);
                tvCouponReason.setText(reason.trim());
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        // The full bind runs first; the payload below only adjusts the tick on top of it.
        super.onBindViewHolder(holder, position, payloads);

        // With no payload there is nothing more to do beyond the full bind.
        if (ListUtils.isEmpty(payloads)){
            return;
        }

        // Only the first payload is examined, and it must be a Bundle or the cast throws.
        Bundle bundle = (Bundle) payloads.get(0);
        //状态改变
        if (bundle.containsKey("key_payload_select_position")) {
            // The boolean under this key decides whether the tick is set or cleared; a Bundle
            // without the key changes nothing.
            boolean isSelectPosition = bundle.getBoolean("key_payload_select_position");
            if (isSelectPosition){
                if (holder.getView(R.id.iv_select) != null){
                    holder.getView(R.id.iv_select).setSelected(true);
                }
            }else {
                if (holder.getView(R.id.iv_select) != null){
                    holder.getView(R.id.iv_select).setSelected(false);
                }
            }
        }
    }

    public interface OnItemClickListener {
    }

    public OnItemClickListener onItemClickListener;

    /**
     * Stores the listener in a public field; nothing in this adapter calls it.
     */
    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
