/*
 * Action that runs when the preview request ends: it posts false to the view model's loading data,
 * whatever the kind.
 */
package orderhandlers;

import com.renvovia.order.confirm.viewmodel.OrderViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * The preview request is done: the page stops loading.
 */
public final class ViewModelAction implements Action {
    public final OrderViewModel viewModel;
    public final int kind;

    public ViewModelAction(OrderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.loadingLiveData.postValue(false);
    }
}
