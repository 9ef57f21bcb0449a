/*
 * Routes a tap to the cart host's loki_cart_activity path.
 */
package ye;

import android.view.View;

import com.renvovia.goods.list.view.ActionListActivity;
import com.xiaojinzi.component.impl.Router;

/** Kind 3: the activity list's bag button opens the bag. */
public final class LeftBackClickListener implements View.OnClickListener {
    private final ActionListActivity activity;
    private final int kind;

    public LeftBackClickListener(ActionListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The route starts from the tapped view's context, which the framework supplies at each
        // click.
        Router.with(view.getContext()).host("cart").path("loki_cart_activity").forward();
    }
}
