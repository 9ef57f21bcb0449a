package ed;

import com.renvovia.cart.viewmodel.ShoppingCartBaseGoodsViewModel;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import ui.DimenUtils;

/**
 * A cart change request: when it starts (accept) the cart screen shows its loading state; its
 * response (apply) goes on only when it succeeded, otherwise the server's message is shown and
 * the stream fails.
 */
public final class CartResponseHandler implements Function<Object, Object>, Consumer<Object> {
    public final ShoppingCartBaseGoodsViewModel viewModel;

    public CartResponseHandler(ShoppingCartBaseGoodsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object disposable) {
        if (viewModel instanceof ShoppingCartViewModel) {
            ((ShoppingCartViewModel) viewModel).loading.postValue(true);
        }
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        HttpResponse response = (HttpResponse) obj;
        if (!response.isSuccess()) {
            DimenUtils.show(response.getMessage());
            throw new IllegalStateException(response.getMessage());
        }
        return response;
    }
}
