package ed;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * When the total request ends, the loading state goes away.
 */
public final class CalculateTotalTerminate implements Action {
    public final ShoppingCartViewModel viewModel;

    public CalculateTotalTerminate(ShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loading.postValue(false);
    }
}
