package orderhandlers;

import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.confirm.viewmodel.OrderViewModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * Lets the order preview through when it succeeded; otherwise the stream fails with the server message, which the page shows as the error.
 */
public final class ViewModelFunction implements Function<Object, Object> {
    public final OrderViewModel viewModel;
    public final int kind;

    public ViewModelFunction(OrderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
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
