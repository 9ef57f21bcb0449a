/*
 * Map step of the recommendation-text stream that passes a successful HttpResponse on unchanged.
 */
package ed;

import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * Lets a successful recommendation-text response through; a failed one fails the stream quietly.
 */
public final class RecommendTextResponseCheck implements Function<Object, Object> {
    public final ShoppingCartViewModel viewModel;

    public RecommendTextResponseCheck(ShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        HttpResponse response = (HttpResponse) obj;
        // Unlike the cart-total check, this shows no message and runs no callback. The exception
        // only carries the server message to the stream's error path.
        if (!response.isSuccess()) {
            throw new IllegalStateException(response.getMessage());
        }
        return response;
    }
}
