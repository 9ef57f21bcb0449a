/*
 * LiveData observer of the order's goods to review: each emitted list of comment rows becomes the
 * review page adapter's data.
 */
package orderlistener;

import android.view.View;

import com.renvovia.order.reviews.view.OrderReviewsActivity;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.order.ReviewsSubmitDataRequestBody;

import java.util.List;

/**
 * Shows one review row per goods of the order.
 */
public final class ReviewListObserver implements Observer<List<ReviewsSubmitDataRequestBody.CommentsBean>> {
    public final OrderReviewsActivity host;
    public final int kind;

    public ReviewListObserver(OrderReviewsActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<ReviewsSubmitDataRequestBody.CommentsBean> comments) {
        // The whole list is replaced with each change, so row state not in the new list is not
        // kept.
        host.adapter.setNewData(comments);
    }
}
