package dd;

import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import ui.DimenUtils;
import io.reactivex.rxjava3.functions.Function;

/**
 * Lets a successful order-split response through; a failed one shows the server message and fails the stream.
 */
public final class SplitOrderMapper implements Function<Object, Object> {
    public final ShoppingCartViewModel viewModel;

    public SplitOrderMapper(ShoppingCartViewModel viewModel) {
        this.viewModel = viewModel;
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
