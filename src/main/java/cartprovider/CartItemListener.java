package cartprovider;

import com.renvovia.business.widget.CountDownView;
import com.renvovia.cart.type.CartAdapter;

/**
 * When a flash sale of the cart ends, the cart is loaded again through the adapter's refresher.
 */
public final class CartItemListener implements CountDownView.CountDownListener {
    public final CartAdapter adapter;

    public CartItemListener(CartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFinish2() {
        if (adapter.refresher != null) {
            adapter.refresher.refresh();
        }
    }
}
