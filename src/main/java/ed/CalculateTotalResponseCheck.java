/*
 * Map step of the cart-total stream that checks the HttpResponse's success flag before passing the
 * response on unchanged.
 */
package ed;

import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import ud.Callback;
import ui.DimenUtils;
import io.reactivex.rxjava3.functions.Function;

/**
 * Lets a successful total response through. A failed one shows the server message, runs onComplete and fails the stream.
 */
public final class CalculateTotalResponseCheck implements Function<Object, Object> {
    public final ShoppingCartViewModel viewModel;
    public final Callback onComplete;
    public final Callback preCallback;

    public CalculateTotalResponseCheck(ShoppingCartViewModel viewModel, Callback onComplete, Callback preCallback) {
        this.viewModel = viewModel;
        this.onComplete = onComplete;
        this.preCallback = preCallback;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        // The input must be an HttpResponse; any other type throws ClassCastException.
        HttpResponse response = (HttpResponse) obj;
        if (!response.isSuccess()) {
            // The message is shown and onComplete runs before the throw, because nothing after the
            // throw in this method runs.
            DimenUtils.show(response.getMessage());
            if (onComplete != null) {
                onComplete.apply();
            }
            // The exception carries the server message to the stream's error path.
            throw new IllegalStateException(response.getMessage());
        }
        return response;
    }
}
