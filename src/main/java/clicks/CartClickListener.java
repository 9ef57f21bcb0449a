/*
 * On click, sends a route request built from the held activity to the cart module's bag screen.
 * The new-arrivals page stays open beneath the bag.
 */
package clicks;

import android.view.View;

import com.renvovia.goods.list.view.NewArrivalsListActivity;
import com.xiaojinzi.component.impl.Router;

/** Kind 6: the new-arrivals page's bag button opens the bag. */
public final class CartClickListener implements View.OnClickListener {
    private final NewArrivalsListActivity activity;
    private final int kind;

    public CartClickListener(NewArrivalsListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The host and path name the target route, and forward() starts the navigation from the
        // activity.
        Router.with(activity).host("cart").path("loki_cart_activity").forward();
    }
}
