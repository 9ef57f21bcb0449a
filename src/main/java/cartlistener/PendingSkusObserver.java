/*
 * Mirrors the latest sku list into the view model's pendingItems, which OrderSplitResultObserver
 * later copies into the split dialog.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import androidx.lifecycle.Observer;

import com.renvovia.business.body.SkuSelectCountBody;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import java.util.ArrayList;

/**
 * Keeps the selection that waits for the user to choose between split orders.
 */
public final class PendingSkusObserver implements Observer<ArrayList<SkuSelectCountBody>> {
    public final ShoppingCartFragment fragment;

    public PendingSkusObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ArrayList<SkuSelectCountBody> skus) {
        ShoppingCartViewModel viewModel = ((ShoppingCartViewModel) fragment.viewModel);
        // Cleared first so the list is replaced, not appended to: receiving [A, B] and then [C]
        // leaves only [C], and null leaves it empty.
        viewModel.pendingItems.clear();
        if (skus != null) {
            viewModel.pendingItems.addAll(skus);
        }
    }
}
