/*
 * Pull-to-refresh callback that reloads through fragment.onLoadRetry, the same entry point the
 * network-error retry button uses.
 */
package cartrefresh;

import com.renvovia.cart.view.ShoppingCartFragment;
import listener.CheckedChangeListener;

/**
 * Pulling the cart down loads it again.
 */
public final class CartHeaderProvider implements CheckedChangeListener {
    public final ShoppingCartFragment fragment;

    public CartHeaderProvider(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.onLoadRetry();
    }
}
