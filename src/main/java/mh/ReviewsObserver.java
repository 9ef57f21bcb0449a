/*
 * Replaces the fragment's reviewsAdapter data with the first page of the tab's review orders
 * whenever the observed LiveData emits.
 */
package mh;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.order.ReviewsMyMainDataResponseBody;
import com.renvovia.order.reviews.view.OrderReviewsMyTabLayoutFragment;

import java.util.List;

/**
 * Shows the first page of the tab orders.
 */
public final class ReviewsObserver implements Observer<List<ReviewsMyMainDataResponseBody>> {
    public final OrderReviewsMyTabLayoutFragment fragment;

    public ReviewsObserver(OrderReviewsMyTabLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<ReviewsMyMainDataResponseBody> list) {
        // Unlike MoreReviewsObserver, this passes a null list on to the adapter. Turning load-more
        // back on after the reset lets the next page be requested.
        fragment.reviewsAdapter.setNewData(list);
        fragment.reviewsAdapter.setEnableLoadMore(true);
    }
}
