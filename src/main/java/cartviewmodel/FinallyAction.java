/*
 * Clears the view model's loading flag with postValue, so it may run off the main thread. A false
 * value is what LoadingObserver turns into a hidden loading view.
 */
package cartviewmodel;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * After the cart request the operation loading view goes away.
 */
public final class FinallyAction implements Action {
    public final ShoppingCartViewModel viewModel;
    public final int kind;

    public FinallyAction(ShoppingCartViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.loading.postValue(false);
    }
}
