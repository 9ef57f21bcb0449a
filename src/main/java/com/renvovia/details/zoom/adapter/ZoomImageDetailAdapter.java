/*
 * Shows a list of goods images as full-size zoomable pages. onCreateViewHolder builds each page in
 * code as a FrameLayout holding one SmoothZoomImageView, and onBindViewHolder loads the item's
 * picture into that view with Glide. ImageViewHolder finds the image view through the id set at
 * creation, so creation and lookup must use the same id.
 */
package com.renvovia.details.zoom.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renvovia.business.body.details.DetailsGoodsImage;
import com.renvovia.details.R;
import com.renvovia.zoomimage.SmoothZoomImageView;

import java.util.ArrayList;
import java.util.List;

public class ZoomImageDetailAdapter extends RecyclerView.Adapter {

    /**
     * A null list reports zero items from getItemCount, so onBindViewHolder is never asked for a
     * position.
     */
    public List<DetailsGoodsImage> items;

    /**
     * Keeps the caller's list as it is; the raw ArrayList is assigned without a copy or an element
     * check.
     */
    public ZoomImageDetailAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        DetailsGoodsImage item = items.get(position);

        if (viewHolder == null || item == null) {
            return;
        }
        // Type 4 loads the poster image. Any other type loads the original picture, with the
        // thumbnail request shown until the original arrives. Both paths use the same placeholder.
        if (item.getPicType() == 4){
            Glide.with(viewHolder.itemView.getContext()).load(item.getPoster()).placeholder(2047017005).into(viewHolder.imageView);
        }else {
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(viewHolder.imageView.getContext()).load(item.getPicThumb());
            Glide.with(viewHolder.itemView.getContext()).load(item.getOriginalPic()).thumbnail(thumbnailRequest).placeholder(2047017005).into(viewHolder.imageView);
        }
        // Gives each bound page a tag unique to its position; position 3, for example, gets
        // image_detail_banner_3.
        viewHolder.imageView.setTag("image_detail_banner_" + position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout layout = new FrameLayout(parent.getContext());
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        SmoothZoomImageView imageView = new SmoothZoomImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        layout.addView(imageView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // This id must match the lookup in ImageViewHolder; without it, findViewById there returns
        // null and binding fails on imageView.
        imageView.setId(R.id.iv);
        // Called on the class, not on this instance.
        SmoothZoomImageView.setIsScale(true);
        imageView.setDrag(true, 0.1F);
        return new ImageViewHolder(layout);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public SmoothZoomImageView imageView;

        public ImageViewHolder(@NonNull FrameLayout itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv);
        }

    }
}
