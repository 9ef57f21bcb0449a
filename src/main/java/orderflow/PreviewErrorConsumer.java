/*
 * Error consumer for the preview request: it ends the loading state, then posts the throwable's
 * message to the view model's error data.
 */
package orderflow;

import com.renvovia.order.confirm.viewmodel.OrderViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The preview failed: the page shows why and stops loading.
 */
public final class PreviewErrorConsumer implements Consumer<Throwable> {
    public final OrderViewModel viewModel;

    public PreviewErrorConsumer(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.loadingLiveData.postValue(false);
        // getMessage() can be null, and that null is posted as it is.
        viewModel.errorLiveData.postValue(throwable.getMessage());
    }
}
