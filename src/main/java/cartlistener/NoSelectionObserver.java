/*
 * Watches a no-selection flag and, when it turns true, replaces the view model's cartSummary with
 * a fresh CartSummary.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import ad.CartSummary;

import androidx.lifecycle.Observer;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

/**
 * With nothing selected the totals go back to zero.
 */
public final class NoSelectionObserver implements Observer<Boolean> {
    public final ShoppingCartFragment fragment;

    public NoSelectionObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean noSelection) {
        // False or null leaves cartSummary untouched, so a total computed for a real selection is
        // not overwritten.
        if (Boolean.TRUE.equals(noSelection)) {
            ((ShoppingCartViewModel) fragment.viewModel).cartSummary.setValue(new CartSummary());
        }
    }
}
