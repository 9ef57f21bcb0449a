package com.renvovia.order.reviews.view;

import android.content.Intent;
import android.view.View;

/**
 * A tap on an empty image slot: the page remembers the slot and opens the picker; the picked image
 * comes back in onActivityResult (request 1001).
 */
public final class ReviewsUploadImageListener implements UploadImageView.UploadImageListener {
    public final OrderReviewsActivity activity;

    public ReviewsUploadImageListener(OrderReviewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageAction(UploadImageView imageView, View view) {
        activity.uploadImageView = imageView;
        activity.currentItemView = view;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1001);
    }
}
