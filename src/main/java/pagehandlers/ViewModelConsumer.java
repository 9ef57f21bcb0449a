package pagehandlers;

import com.renvovia.order.confirm.viewmodel.OrderViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * When the order preview is requested, the page shows its loading state.
 */
public final class ViewModelConsumer implements Consumer<Object> {
    public final OrderViewModel viewModel;
    public final int kind;

    public ViewModelConsumer(OrderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object disposable) {
        viewModel.loadingLiveData.postValue(true);
    }
}
