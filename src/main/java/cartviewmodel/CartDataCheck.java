/*
 * An RxJava map step over the raw HttpResponse that inspects the cart body and passes the response
 * on unchanged.
 */
package cartviewmodel;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import com.renvovia.business.body.cart.CartItemResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * A cart response without groups shows the empty cart (5); the response goes on either way.
 */
public final class CartDataCheck implements Function<Object, Object> {
    public final ShoppingCartViewModel viewModel;

    public CartDataCheck(ShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        HttpResponse response = (HttpResponse) obj;
        CartItemResponseBody body = (CartItemResponseBody) response.getData();
        // A null body, a null group list and an empty group list all count as empty. State 5 is
        // posted, but the response is not stopped here.
        if (body == null || body.getItemGroup() == null || body.getItemGroup().isEmpty()) {
            viewModel.postLoadingState(5);
        }
        return response;
    }
}
