/*
 * BaseQuickAdapter that binds each HistoryBody to an item_invite_history row: order status, avatar
 * with a default placeholder, user name, creation time, reward and goods titles, plus an optional
 * type label. The list passed to the constructor becomes the adapter's data.
 */
package com.renvovia.user.invite;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.invite.InviteHistoryListResponseBody;
import com.renvovia.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

import image.ImageLoader;

import invitation.TitleClickListener;

import java.util.ArrayList;

import util.StringUtils;

/**
 * @Desc : invite history Adapter
 */
public class InviteHistoryAdapter extends BaseQuickAdapter<InviteHistoryListResponseBody.HistoryBody, BaseViewHolder> {

    public InviteHistoryAdapter(ArrayList<InviteHistoryListResponseBody.HistoryBody> list) {
        super(R.layout.item_invite_history, list);
    }

    /**
     * Runs for every bound row, so each view is set on every call; a reused holder would otherwise
     * keep an earlier item's text, listener or visibility.
     */
    @Override
    public final void convert(@NonNull BaseViewHolder helper, InviteHistoryListResponseBody.HistoryBody item) {
        TextView tvOrderStatus = helper.getView(2064122241);
        CircleImageView ivUserIcon = helper.getView(2064121957);
        TextView tvUserName = helper.getView(2064122201);
        TextView tvTime = helper.getView(2064122160);
        TextView tvReceived = helper.getView(2064122235);
        TextView tvMore = helper.getView(2064122267);
        TextView tvType = helper.getView(2064122234);
        TextView tvTitle = helper.getView(2064122165);

        tvOrderStatus.setText(item.getOrderStatus());
        ImageLoader.getInstance().loadWithPlaceholder(ivUserIcon, R.drawable.ic_invite_default_icon, item.getAvatar());
        tvUserName.setText(item.getUserName());
        tvTime.setText(item.getCreateTime());
        tvReceived.setText(item.getReward());
        tvTitle.setText(item.getGoodsTitles());
        // A new TitleClickListener is attached on each bind, pairing this row's title view with
        // its more view.
        tvMore.setOnClickListener(new TitleClickListener(tvTitle, tvMore));
        // Both branches set visibility explicitly because holders are reused: a row with an empty
        // sub type name bound after one showing "A" would otherwise still show the label.
        if (StringUtils.isEmpty(item.getSubTypeName())) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(item.getSubTypeName());
        }
    }
}
