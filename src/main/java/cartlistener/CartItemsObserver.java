/*
 * Replaces the cart list with each newly loaded set of rows. Then it asks the view model to total
 * the selection held in CartStore.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import androidx.lifecycle.Observer;

import cartmodel.CartItem;

import cartstore.CartStore;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import java.util.List;

/**
 * Puts the loaded cart rows into the list and totals the selection again.
 */
public final class CartItemsObserver implements Observer<List<CartItem>> {
    public final ShoppingCartFragment fragment;

    public CartItemsObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<CartItem> items) {
        // setNewData replaces everything, including invalid rows InvalidItemsObserver appended
        // earlier; they return only when that observer fires again.
        fragment.adapter.setNewData(items);
        ((ShoppingCartViewModel) fragment.viewModel).calculateTotal(CartStore.getInstance().getSelectedSkus(), null, null);
    }
}
