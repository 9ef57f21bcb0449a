package ed;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * When the order split ends, the loading state goes away.
 */
public final class SplitOrderSubscribe implements Action {
    public final ShoppingCartViewModel viewModel;

    public SplitOrderSubscribe(ShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loading.postValue(false);
    }
}
