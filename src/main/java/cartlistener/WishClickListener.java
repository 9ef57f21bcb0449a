/*
 * Navigates through the Router, scoped to the fragment, to the goods module's
 * add_wish_list_activity with no extras.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import android.view.View;

import cartstore.CartStore;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import com.xiaojinzi.component.impl.Router;

/**
 * Opens the wish list.
 */
public final class WishClickListener implements View.OnClickListener {
    public final ShoppingCartFragment fragment;

    public WishClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Router.with(fragment).host("goods").path("add_wish_list_activity").forward();
    }
}
