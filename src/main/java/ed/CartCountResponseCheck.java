package ed;

import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.cart.viewmodel.ShoppingCartBaseGoodsViewModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * Lets a successful wish-count response through; a failed one fails the stream, so the count keeps its last value.
 */
public final class CartCountResponseCheck implements Function<Object, Object> {
    public final ShoppingCartBaseGoodsViewModel viewModel;

    public CartCountResponseCheck(ShoppingCartBaseGoodsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        HttpResponse response = (HttpResponse) obj;
        if (!response.isSuccess()) {
            throw new IllegalStateException(response.getMessage());
        }
        return response;
    }
}
