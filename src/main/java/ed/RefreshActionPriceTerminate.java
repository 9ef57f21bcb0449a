package ed;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * When the group price request ends, the loading state goes away.
 */
public final class RefreshActionPriceTerminate implements Action {
    public final ShoppingCartViewModel viewModel;

    public RefreshActionPriceTerminate(ShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loading.postValue(false);
    }
}
