package orderhandlers;

import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.confirm.viewmodel.OrderViewModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * Lets the points conversion through when it succeeded; otherwise the server message is shown and the stream fails.
 */
public final class ConfirmClickListener implements Function<Object, Object> {
    public final OrderViewModel viewModel;
    public final int kind;

    public ConfirmClickListener(OrderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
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
