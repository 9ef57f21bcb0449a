/*
 * Click listener for the review page's close control: each tap finishes the host activity, and the
 * kind value does not change that.
 */
package ordercallback;

import android.view.View;

import com.renvovia.order.reviews.view.OrderReviewsActivity;

/**
 * Leaves the review page.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final OrderReviewsActivity host;
    public final int kind;

    public CloseClickListener(OrderReviewsActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        host.finish();
    }
}
