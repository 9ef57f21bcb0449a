/*
 * Click handler on the promote list page: each click starts a route from the held activity to the
 * page registered under the cart host.
 */
package retry;

import android.view.View;

import com.renvovia.goods.list.view.PromoteListActivity;
import com.xiaojinzi.component.impl.Router;

/** Kind 3: the promote page's bag button opens the bag. */
public final class ErrorDataRetryListener implements View.OnClickListener {
    private final PromoteListActivity activity;
    private final int kind;

    public ErrorDataRetryListener(PromoteListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The activity is the context the route starts from; forward() performs the navigation.
        Router.with(activity).host("cart").path("loki_cart_activity").forward();
    }
}
