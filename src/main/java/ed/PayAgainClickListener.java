package ed;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * When a cart request has ended, the loading state goes away.
 */
public final class PayAgainClickListener implements Action {
    public final ShoppingCartViewModel viewModel;
    public final int kind;

    public PayAgainClickListener(ShoppingCartViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.loading.postValue(false);
    }
}
