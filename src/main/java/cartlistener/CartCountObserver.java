package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.cart.databinding.ShoppingCartFragmentBinding;

/**
 * Shows the dot on the toolbar wish icon while the wish list holds goods.
 */
public final class CartCountObserver implements Observer<Integer> {
    public final ShoppingCartFragment fragment;

    public CartCountObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer count) {
        ((ShoppingCartFragmentBinding) fragment.binding).ivToolbarWishNum.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
    }
}
