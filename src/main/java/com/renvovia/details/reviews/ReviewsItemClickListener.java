package com.renvovia.details.reviews;

import adapter.AdapterBridge;

/** A review on the review detail page was tapped: the page already shows it in full, so nothing opens. */
public final class ReviewsItemClickListener implements AdapterBridge.AdapterItemListener {
    public final ReviewsDetailActivity activity;

    public ReviewsItemClickListener(ReviewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
    }
}
