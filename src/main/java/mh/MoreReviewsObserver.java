/*
 * Appends each further page of the tab's review orders to the fragment's reviewsAdapter when the
 * observed LiveData emits it.
 */
package mh;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.order.ReviewsMyMainDataResponseBody;
import com.renvovia.order.reviews.view.OrderReviewsMyTabLayoutFragment;

import java.util.List;

/**
 * Adds a further page of the tab orders.
 */
public final class MoreReviewsObserver implements Observer<List<ReviewsMyMainDataResponseBody>> {
    public final OrderReviewsMyTabLayoutFragment fragment;

    public MoreReviewsObserver(OrderReviewsMyTabLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<ReviewsMyMainDataResponseBody> list) {
        // A null page is ignored and the list stays as it is. The load-more state is not changed
        // here.
        if (list != null) {
            fragment.reviewsAdapter.addData(list);
        }
    }
}
