/*
 * Consumer for each preview response: it unwraps the HttpResponse and posts the preview's skus to
 * the view model.
 */
package orderflow;

import com.renvovia.business.body.order.OrderPreviewResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.confirm.viewmodel.OrderViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A preview arrived: the page gets its goods.
 */
public final class PreviewNextConsumer implements Consumer<Object> {
    public final OrderViewModel viewModel;

    public PreviewNextConsumer(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object response) {
        // Each item must be an HttpResponse, or the cast throws a ClassCastException.
        OrderPreviewResponseBody body = (OrderPreviewResponseBody) ((HttpResponse) response).getData();
        // A response without data posts nothing, leaving the last skus in place.
        if (body != null) {
            viewModel.skusLiveData.postValue(body.getSkus());
        }
    }
}
