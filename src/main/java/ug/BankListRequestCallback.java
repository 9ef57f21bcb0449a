package ug;

import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.cancel.detail.OrderCancelDetailViewModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * Lets the refund bank list through when the request succeeded; otherwise the server message is shown and the stream fails.
 */
public final class BankListRequestCallback implements Function<Object, Object> {
    public final OrderCancelDetailViewModel viewModel;
    public final int kind;

    public BankListRequestCallback(OrderCancelDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        HttpResponse response = (HttpResponse) obj;
        if (!response.isSuccess()) {
            viewModel.messageLiveData.postValue(response.getMessage());
            throw new IllegalStateException(response.getMessage());
        }
        return response;
    }
}
