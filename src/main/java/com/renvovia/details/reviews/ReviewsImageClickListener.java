package com.renvovia.details.reviews;

/** The review detail page as the photo listener of its list; the photos are paged in place. */
public final class ReviewsImageClickListener implements ReviewsDetailAdapter.ReviewsImageListener {
    public final ReviewsDetailActivity activity;

    public ReviewsImageClickListener(ReviewsDetailActivity activity) {
        this.activity = activity;
    }
}
