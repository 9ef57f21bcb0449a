/*
 * Routes a tap to the goods host's add_wish_list_activity path, the same route that
 * RetryNetListener and CartClickListener use for their wish-list buttons.
 */
package ye;

import android.view.View;

import com.renvovia.goods.arrivals.view.NewArrivalsFragment;
import com.xiaojinzi.component.impl.Router;

/** Kind 1: the new-arrivals screen's wish-list button opens the wish list. */
public final class WishClickListener implements View.OnClickListener {
    private final NewArrivalsFragment fragment;
    private final int kind;

    public WishClickListener(NewArrivalsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The route starts from the tapped view's context, wherever the button is attached.
        Router.with(view.getContext()).host("goods").path("add_wish_list_activity").forward();
    }
}
