/*
 * Click handler for the empty-cart button. It routes from the fragment to the home host's
 * new_home_activity path and leaves the cart untouched.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import android.view.View;

import cartstore.CartStore;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import com.xiaojinzi.component.impl.Router;

/**
 * From the empty cart the user goes shopping on the home page.
 */
public final class EmptyRetryListener implements View.OnClickListener {
    public final ShoppingCartFragment fragment;

    public EmptyRetryListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Router.with(fragment).host("home").path("new_home_activity").forward();
    }
}
