package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import android.view.View;

import cartstore.CartStore;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import com.xiaojinzi.component.impl.Router;

/**
 * Checks the selection out: the server first says whether it splits into several orders.
 */
public final class CheckoutClickListener implements View.OnClickListener {
    public final ShoppingCartFragment fragment;

    public CheckoutClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((ShoppingCartViewModel) fragment.viewModel).splitOrder(CartStore.getInstance().getSelectedSkus());
    }
}
