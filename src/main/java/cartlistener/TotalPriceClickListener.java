/*
 * Shows the fragment's popupView when the total price is tapped.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import android.view.View;

import cartstore.CartStore;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import com.xiaojinzi.component.impl.Router;

/**
 * Opens the price breakdown above the bottom bar.
 */
public final class TotalPriceClickListener implements View.OnClickListener {
    public final ShoppingCartFragment fragment;

    public TotalPriceClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // While popupView is null the tap does nothing.
        if (fragment.popupView != null) {
            fragment.popupView.show();
        }
    }
}
