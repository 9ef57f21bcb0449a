/*
 * Binds each share item into a grid cell with its icon and title. An item whose icon equals
 * ShareDialog.DEFAULT_VALUE has its cover image loaded with Glide; any other value is used
 * directly as a drawable resource id.
 */
package com.renvovia.business.widget.share;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.R;
import com.renvovia.business.body.share.ShareDialogBean;

import java.util.List;

public class ShareDialogAdapter extends BaseQuickAdapter<ShareDialogBean, BaseViewHolder> {
    public ShareDialogAdapter(@Nullable List<ShareDialogBean> data) {
        super(R.layout.dialog_bottom_share_item, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ShareDialogBean shareDialogBean) {
        ImageView imIcon = holder.getView(R.id.iv_icon);
        TextView tvName = holder.getView(R.id.tv_name);

        if (shareDialogBean.getIcon() != ShareDialog.DEFAULT_VALUE) {
            imIcon.setImageResource(shareDialogBean.getIcon());
        } else {
            // Glide loads into the same ImageView, so a recycled cell shows the cover image in
            // place of an earlier resource icon.
            Glide.with(mContext).load(shareDialogBean.getCoverImage()).into(imIcon);
        }

        tvName.setText(shareDialogBean.getTitle());
    }
}
