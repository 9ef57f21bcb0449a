package listener;

import com.renvovia.order.result.view.OrderResultViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * When the setting is being saved, the page shows its loading state.
 */
public final class ShowLoadingHandler implements Consumer<Object> {
    public final OrderResultViewModel viewModel;
    public final int kind;

    public ShowLoadingHandler(OrderResultViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object disposable) {
        viewModel.loadingLiveData.postValue(true);
    }
}
