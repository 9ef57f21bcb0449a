/*
 * Adapter for a horizontal row of venue config entries, each shown with an image and a name from a
 * fixed item layout. convert loads the image and sets a HorizontalImageClickListener that receives
 * the adapter, holder and item. It also tags the row with exposure data built from the venue and
 * source ids and the item's position.
 */
package com.renvovia.goods.action.adapter;

import util.StringUtils;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.goods.R;

import java.util.List;

import tracking.event.TrackingExposeEventBean;

import image.ImageLoader;

import tb.ItemClickListener;

import meetingplaceproviders.HorizontalImageClickListener;

public class MeetingPlaceHorizontalAdapter extends BaseQuickAdapter<MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean, BaseViewHolder> {
    public ItemClickListener onItemClickListener;
    /**
     * Both ids go into the exposure key as VENUE:venueId:sourceId. The constructor unboxes its
     * Integer arguments, so passing null throws.
     */
    public final int venueId,sourceId;

    public MeetingPlaceHorizontalAdapter(List<MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean> list, Integer venueId, Integer sourceId) {
        super(2097414148, list);
       this.venueId = venueId;
        this.sourceId = sourceId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean item) {
        ImageView imageView = helper.getView(R.id.iv_recycler);
        TextView textView = helper.getView(R.id.tv_recycler_name);
        ImageLoader.getInstance().loadImage(imageView, 2097283103, item.getImageUrl());
        imageView.setOnClickListener(new HorizontalImageClickListener(this, helper, item));
        textView.setText(item.getName());
        // Position is read at bind time; e.g. venue 7, source 3 and the third item give the keys
        // VENUE:7:3 and image:2.
        helper.itemView.setTag(com.renvovia.library.R.id.tag_list_item_exposed_data, new TrackingExposeEventBean(StringUtils.format("VENUE:%1$s:%2$s",venueId,sourceId), StringUtils.format("image:%1$s", helper.getAbsoluteAdapterPosition()), null));
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
