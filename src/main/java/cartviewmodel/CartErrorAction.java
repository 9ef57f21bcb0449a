package cartviewmodel;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A cart request that could not reach the server shows the network-error state (4); a failed response has already shown its own.
 */
public final class CartErrorAction implements Consumer<Throwable> {
    public final ShoppingCartViewModel viewModel;

    public CartErrorAction(ShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        if (!(throwable instanceof IllegalStateException)) {
            viewModel.postLoadingState(4);
        }
    }
}
