/*
 * Recomputes the cart total whenever the selected sku list changes. It passes the list straight to
 * calculateTotal with the other two arguments null, the same call SelectAllClickListener makes
 * after a toggle.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import androidx.lifecycle.Observer;

import com.renvovia.business.body.SkuSelectCountBody;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import java.util.ArrayList;

/**
 * A changed selection is totalled again.
 */
public final class SelectedSkusObserver implements Observer<ArrayList<SkuSelectCountBody>> {
    public final ShoppingCartFragment fragment;

    public SelectedSkusObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ArrayList<SkuSelectCountBody> skus) {
        ((ShoppingCartViewModel) fragment.viewModel).calculateTotal(skus, null, null);
    }
}
