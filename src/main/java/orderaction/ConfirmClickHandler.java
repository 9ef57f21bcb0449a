/*
 * Click listener that closes the submitted-reviews page: every tap finishes the host activity,
 * whatever the view or the stored kind is.
 */
package orderaction;

import android.view.View;

import com.renvovia.order.reviews.view.OrderReviewsCheckActivity;

/**
 * Leaves the submitted-reviews page.
 */
public final class ConfirmClickHandler implements View.OnClickListener {
    public final OrderReviewsCheckActivity host;
    public final int kind;

    public ConfirmClickHandler(OrderReviewsCheckActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        host.finish();
    }
}
