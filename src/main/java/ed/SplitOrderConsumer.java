package ed;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * When the order split starts, the cart shows its loading state.
 */
public final class SplitOrderConsumer implements Consumer<Object> {
    public final ShoppingCartViewModel viewModel;

    public SplitOrderConsumer(ShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object disposable) {
        viewModel.loading.postValue(true);
    }
}
