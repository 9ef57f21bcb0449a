package cartviewmodel;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Lets a successful cart response through; a failed one shows the data-error state (3) and fails the stream.
 */
public final class CartResponseCheck implements Function<Object, Object> {
    public final ShoppingCartViewModel viewModel;

    public CartResponseCheck(ShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        HttpResponse response = (HttpResponse) obj;
        if (!response.isSuccess()) {
            viewModel.postLoadingState(3);
            throw new IllegalStateException(response.getMessage());
        }
        return response;
    }
}
