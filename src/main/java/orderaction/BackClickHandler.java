/*
 * Click listener for the back control of the my-reviews page: any tap finishes the host activity,
 * and the kind field plays no part in that.
 */
package orderaction;

import android.view.View;

import com.renvovia.order.reviews.view.OrderReviewsMyActivity;

/**
 * Leaves the my-reviews page.
 */
public final class BackClickHandler implements View.OnClickListener {
    public final OrderReviewsMyActivity host;
    public final int kind;

    public BackClickHandler(OrderReviewsMyActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        host.finish();
    }
}
