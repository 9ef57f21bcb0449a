package rg;

import com.renvovia.business.body.order.ReviewsMyMainDataResponseBody;
import com.renvovia.order.reviews.view.OrderReviewsMyAdapter;
import com.renvovia.order.reviews.view.OrderReviewsMyTabLayoutFragment;
import com.xiaojinzi.component.impl.Router;

/**
 * An order of my reviews: on the to-be-reviewed tab (0) it opens the page to write its reviews,
 * on the reviewed tab the page with the reviews given.
 */
public final class InvoiceFocusChangeHandler implements OrderReviewsMyAdapter.OnReviewsClickListener {
    public final OrderReviewsMyTabLayoutFragment fragment;

    public InvoiceFocusChangeHandler(OrderReviewsMyTabLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReviewsClick(ReviewsMyMainDataResponseBody item) {
        String path = fragment.tabType == 0 ? "order_reviews_activity" : "order_reviews_check_activity";
        Router.with(fragment).host("order").path(path).putString("order_id", item.getOrderId()).forward();
    }
}
