/*
 * Banner adapter that shows each ImageCommonBody as a full-size ImageView loaded from its image
 * URL. onCreateHolder builds a bare ImageView that fills the banner, and onBindView loads the
 * item's URL into it, passing a fixed resource id with the call.
 */
package com.renvovia.goods.action.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.business.body.common.ImageCommonBody;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import image.ImageLoader;

public class MeetingPlaceBannerAdapter extends BannerAdapter<ImageCommonBody, MeetingPlaceBannerAdapter.BannerViewHolder> {

    public MeetingPlaceBannerAdapter(List<ImageCommonBody> dataList) {
        super(dataList);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; this ImageView is the holder's whole item view, and the holder
        // keeps it as imageView.
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ImageCommonBody data, int position, int size) {
        ImageLoader.getInstance().loadImage(holder.imageView, 2131230874, data.getImageUrl());
    }

    /**
     * This is an inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
