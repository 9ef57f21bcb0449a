package cartviewmodel;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * When the cart request starts, the page shows its loading state (1).
 */
public final class LoadStartAction implements Consumer<Object> {
    public final ShoppingCartViewModel viewModel;

    public LoadStartAction(ShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object disposable) {
        viewModel.postLoadingState(1);
    }
}
