/*
 * An RxJava action for the cart-total request that sets the view model's noSelection value back to
 * false.
 */
package ed;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * After the total request, the selection counts as made again.
 */
public final class CalculateTotalFinally implements Action {
    public final ShoppingCartViewModel viewModel;
    public final int kind;

    public CalculateTotalFinally(ShoppingCartViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Posting false tells noSelection's observers that a selection counts as made again once
        // this action runs.
        viewModel.noSelection.postValue(false);
    }
}
