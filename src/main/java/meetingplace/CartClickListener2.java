/*
 * Handles the bag button on the venue page by routing to the cart screen.
 */
package meetingplace;

import android.view.View;

import com.xiaojinzi.component.impl.Router;

import com.renvovia.goods.action.MeetingPlaceActivity;

/** The venue page's bag button opens the bag. */
public final class CartClickListener2 implements View.OnClickListener {
    private final MeetingPlaceActivity activity;
    private final int kind;

    public CartClickListener2(MeetingPlaceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The cart screen is found by the router's host "cart" and its path, and started from this
        // activity.
        Router.with(activity).host("cart").path("loki_cart_activity").forward();
    }
}
