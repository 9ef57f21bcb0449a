/*
 * Looks up the tapped review in the activity's adapter and starts ReviewsDetailActivity with the
 * page's goods id and the review's id as extras.
 */
package com.renvovia.details.reviews;

import android.content.Intent;

import adapter.AdapterBridge;

import com.renvovia.business.body.details.CommentInfoResponseBody;

/** A review in the reviews list opens its detail page for this goods. */
public final class CommentItemClickListener implements AdapterBridge.AdapterItemListener {
    public final DetailsCommentActivity activity;

    public CommentItemClickListener(DetailsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        CommentInfoResponseBody comment = activity.commentAdapter.getItem(position);
        // A position with no review, or a review without an id, opens nothing.
        if (comment == null || comment.getId() == null) {
            return;
        }
        Intent intent = new Intent(activity, ReviewsDetailActivity.class);
        intent.putExtra("product_id", activity.viewModel.goodsId);
        intent.putExtra("reviews_id", (int) comment.getId());
        activity.startActivity(intent);
    }
}
