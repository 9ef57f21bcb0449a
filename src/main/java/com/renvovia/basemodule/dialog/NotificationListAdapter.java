/*
 * Recycler adapter listing notification channels, each row with a name, an icon and a selection
 * marker. Full binds in convert set the marker from each item's default flag and record where the
 * default row sits. Partial updates that carry a Bundle payload only flip the marker. Row taps go
 * to a ClickDispatcher holding this adapter, the holder and the item.
 */
package com.renvovia.basemodule.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.observer.OnNotificationSelectListener;

import image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.ClickDispatcher;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.user.NotificationSettingResponseBody;


import java.util.ArrayList;
import java.util.List;
import io.grpc.CollectionUtils;

public class NotificationListAdapter extends BaseQuickAdapter<NotificationSettingResponseBody.DataBean, BaseViewHolder> {


    public OnNotificationSelectListener onNotificationSelectListener;
    /**
     * Stays -1 until a row whose item is marked default gets bound, then holds that row's adapter
     * position; binding non-default rows leaves it unchanged.
     */
    public int selectedPosition = -1;

    public NotificationListAdapter(List<NotificationSettingResponseBody.DataBean> notificationList) {
        super(R.layout.base_module_notification_setting_item, notificationList);
    }

    @Override
    public final void convert(BaseViewHolder helper, NotificationSettingResponseBody.DataBean item) {
        ImageView ivSelect = helper.getView(R.id.iv_select);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvName = helper.getView(R.id.tv_name);

        tvName.setText(item.getCode());
        ImageLoader.getInstance().loadImage(ivIcon, item.getIconKey());

        if (item.isDefault()) {
            ivSelect.setSelected(true);
            selectedPosition = helper.getAdapterPosition();
        }else {
            ivSelect.setSelected(false);
        }

        helper.itemView.setOnClickListener(new ClickDispatcher(this, 3, helper, item));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payloads there is no partial update to apply, so the super call's bind is all
        // that happens.
        if (CollectionUtils.isEmpty(payloads)) {
            return;
        }

        // Only the first payload carries the selection state
        Bundle bundle = (Bundle) payloads.get(0);
        // The first payload must be a Bundle; one without this key leaves the marker as the super
        // call set it, while true selects it and false clears it.
        if (bundle.containsKey("key_payload_select_position")) {
            boolean handled = bundle.getBoolean("key_payload_select_position");
            if (handled) {
                holder.getView(R.id.iv_select).setSelected(true);
            } else {
                holder.getView(R.id.iv_select).setSelected(false);
            }
        }
    }

    public void setOnNotificationSelectListener(OnNotificationSelectListener listener){
        this.onNotificationSelectListener = listener;
    }
}
