package response;

import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.result.view.OrderResultViewModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * Lets the saved notification setting through when the request succeeded; otherwise the stream
 * fails with the server's message.
 */
public final class BankSelectHandler implements Function<Object, Object> {
    public final OrderResultViewModel viewModel;

    public BankSelectHandler(OrderResultViewModel viewModel) {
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
