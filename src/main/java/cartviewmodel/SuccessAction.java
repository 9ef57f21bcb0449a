package cartviewmodel;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * When the cart request completes, the operation loading view goes away.
 */
public final class SuccessAction implements Action {
    public final ShoppingCartViewModel viewModel;

    public SuccessAction(ShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loading.postValue(false);
    }
}
