/*
 * Appends each non-empty list of invalid cart rows to the adapter.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import androidx.lifecycle.Observer;

import cartmodel.CartItem;

import java.util.List;

/**
 * Adds the cart's invalid (sold-out) items below the valid ones.
 */
public final class InvalidItemsObserver implements Observer<List<CartItem>> {
    public final ShoppingCartFragment fragment;

    public InvalidItemsObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<CartItem> items) {
        // addData appends after whatever the adapter holds. The rows land below those
        // CartItemsObserver last set, and null or empty lists add nothing.
        if (items != null && !items.isEmpty()) {
            fragment.adapter.addData(items);
        }
    }
}
