package ed;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * When the group price request starts, the cart shows its loading state.
 */
public final class RefreshActionPriceErrorConsumer implements Consumer<Object> {
    public final ShoppingCartViewModel viewModel;

    public RefreshActionPriceErrorConsumer(ShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object disposable) {
        viewModel.loading.postValue(true);
    }
}
