package ed;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * After a count change the cart selection is totalled again.
 */
public final class UpdateSkuCountFinally implements Action {
    public final ShoppingCartViewModel viewModel;

    public UpdateSkuCountFinally(ShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.selectedSkus.postValue(cartstore.CartStore.getInstance().getSelectedSkus());
    }
}
