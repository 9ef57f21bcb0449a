package ed;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * When the total request starts, the cart shows its loading state.
 */
public final class CalculateTotalConsumer implements Consumer<Object> {
    public final ShoppingCartViewModel viewModel;
    public final int kind;

    public CalculateTotalConsumer(ShoppingCartViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object disposable) {
        viewModel.loading.postValue(true);
    }
}
