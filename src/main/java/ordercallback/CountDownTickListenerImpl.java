/*
 * LiveData observer of the order's submitted reviews: each new response body replaces the comment
 * rows that the check page's adapter shows.
 */
package ordercallback;

import android.view.View;

import com.renvovia.order.reviews.view.OrderReviewsCheckActivity;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.order.OrderCommentCheckMainDataResponseBody;

/**
 * Shows the reviews the user submitted for the order.
 */
public final class CountDownTickListenerImpl implements Observer<OrderCommentCheckMainDataResponseBody> {
    public final OrderReviewsCheckActivity host;
    public final int kind;

    public CountDownTickListenerImpl(OrderReviewsCheckActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onChanged(OrderCommentCheckMainDataResponseBody body) {
        // A null body hands null to setNewData instead of calling getComments on it, which would
        // throw.
        host.adapter.setNewData(body == null ? null : body.getComments());
    }
}
