package ed;

import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * Lets the group price response through when it succeeded; otherwise the stream fails and the prices stay as they are.
 */
public final class RefreshActionPriceMapper implements Function<Object, Object> {
    public final ShoppingCartViewModel viewModel;

    public RefreshActionPriceMapper(ShoppingCartViewModel viewModel) {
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
