/*
 * Shows the strip of review images on the product detail page, loading each image URL into its
 * row. Taps go to ReviewsTopImageClickListener, which is built with this adapter and the item.
 * Each bzId is reported as shown only once for the adapter's lifetime.
 */
package com.renvovia.details.xulong.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.details.ReviewsTopImageResponseBody;
import com.renvovia.details.R;

import app.tracking.TrackingReporter;

import java.util.List;

import image.ImageLoader;

import listeners.ReviewsTopImageClickListener;

public class ReviewsTopImageAdapter extends BaseQuickAdapter<ReviewsTopImageResponseBody, BaseViewHolder> {

    /**
     * Fixed at construction and appended to each tracking key.
     */
    public final int type;
    public SparseArray<Boolean> loggedIds;

    public ReviewsTopImageAdapter(List<ReviewsTopImageResponseBody> list, int type) {
        super(R.layout.details_reviews_top_image_item_layout, list);
        this.type = type;
        loggedIds = new SparseArray<>();
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ReviewsTopImageResponseBody info) {
        ImageView ivReviews = holder.getView(R.id.iv_reviews);
        View mask = holder.getView(R.id.viewMask);
        // Only the row at adapter position 0 shows the mask. Every other position hides it
        // explicitly, since rows are reused.
        if (holder.getAdapterPosition() == 0) {
            mask.setVisibility(View.VISIBLE);
        } else {
            mask.setVisibility(View.GONE);
        }

        // For example, bzId 15 with type 2 reports "detail/picReviews:15:2" on its first bind
        // only.
        if (loggedIds.get(info.getBzId()) == null) {
            TrackingReporter.INSTANCE.trackShow(
                    "REVIEWS",
                    "detail/picReviews:"+info.getBzId()+":"+type
            );
            loggedIds.put(info.getBzId(),true);
        }
        ImageLoader.get().load(ivReviews, info.getImageUrl());

        ivReviews.setOnClickListener(new ReviewsTopImageClickListener(this,info));
    }
}
