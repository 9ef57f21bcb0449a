/*
 * Click handler for the network-error view. It hands the retry to the fragment's onLoadRetry, the
 * same method the pull-to-refresh handler in cartrefresh calls, so both paths reload the same way.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import android.view.View;

import cartstore.CartStore;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import com.xiaojinzi.component.impl.Router;

/**
 * Loads the cart again after a network failure.
 */
public final class NetErrorRetryListener implements View.OnClickListener {
    public final ShoppingCartFragment fragment;

    public NetErrorRetryListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onLoadRetry();
    }
}
