package com.renvovia.user.coupon.view;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import coupon.CouponListItemBean;

import java.util.List;

/**
 * A usable coupon row was tapped: it becomes the chosen coupon, or, when it already was, the
 * order goes without one. Only the two rows whose mark changes are redrawn (payload
 * key_payload_select_position).
 */
public final class ItemSelectClickListener implements View.OnClickListener {
    public final CouponSelectAdapter adapter;
    public final BaseViewHolder holder;
    public final CouponListItemBean bean;

    public ItemSelectClickListener(CouponSelectAdapter adapter, BaseViewHolder holder, CouponListItemBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        boolean select = !bean.selected;
        List<CouponListItemBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            CouponListItemBean item = data.get(i);
            if (item.selected && item != bean) {
                item.selected = false;
                notifySelect(i + adapter.getHeaderLayoutCount(), false);
            }
        }
        bean.selected = select;
        adapter.selectedPosition = select ? adapterPosition : -1;
        notifySelect(adapterPosition, select);
    }

    private void notifySelect(int adapterPosition, boolean selected) {
        Bundle payload = new Bundle();
        payload.putBoolean("key_payload_select_position", selected);
        adapter.notifyItemChanged(adapterPosition, payload);
    }
}
