package orderflow;

import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.confirm.viewmodel.OrderViewModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * Lets the sent code through when the request succeeded; otherwise the server message is shown and the stream fails.
 */
public final class CodeResponseFunction implements Function<Object, Object> {
    public final OrderViewModel viewModel;

    public CodeResponseFunction(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        HttpResponse response = (HttpResponse) obj;
        if (!response.isSuccess()) {
            viewModel.toastLiveData.postValue(response.getMessage());
            throw new IllegalStateException(response.getMessage());
        }
        return response;
    }
}
