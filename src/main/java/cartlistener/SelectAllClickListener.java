/*
 * Toggles select-all on the shared CartStore, refreshes the adapter through the view model, then
 * totals the new selection.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import android.view.View;

import cartstore.CartStore;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import com.xiaojinzi.component.impl.Router;

/**
 * Selects every cart item, or none when all were selected, and totals again.
 */
public final class SelectAllClickListener implements View.OnClickListener {
    public final ShoppingCartFragment fragment;

    public SelectAllClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CartStore store = CartStore.getInstance();
        // If every item is already selected this deselects all; otherwise it selects all. An empty
        // cart is never all-selected, so selectAll(true) then loops over no items.
        store.selectAll(!store.isAllSelected());
        ShoppingCartViewModel viewModel = ((ShoppingCartViewModel) fragment.viewModel);
        viewModel.notifySelectAll(fragment.adapter);
        // Runs after the store update, so getSelectedSkus reflects the toggle.
        viewModel.calculateTotal(store.getSelectedSkus(), null, null);
    }
}
