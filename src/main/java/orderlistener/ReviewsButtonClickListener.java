package orderlistener;

import android.view.View;

import com.renvovia.business.body.order.ReviewsMyMainDataResponseBody;
import com.renvovia.order.reviews.view.OrderReviewsMyAdapter;

/**
 * The button of an order in my reviews: writes or shows its reviews, through the list's listener.
 */
public final class ReviewsButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderReviewsMyAdapter adapter;
    public final ReviewsMyMainDataResponseBody item;

    public ReviewsButtonClickListener(int kind, OrderReviewsMyAdapter adapter, ReviewsMyMainDataResponseBody item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onReviewsClickListener != null) {
            adapter.onReviewsClickListener.onReviewsClick(item);
        }
    }
}
