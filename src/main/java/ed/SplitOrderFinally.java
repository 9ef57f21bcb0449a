package ed;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * After the order split the pending selection is cleared.
 */
public final class SplitOrderFinally implements Action {
    public final ShoppingCartViewModel viewModel;

    public SplitOrderFinally(ShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.pendingItems.clear();
    }
}
