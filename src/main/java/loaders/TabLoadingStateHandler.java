package loaders;

import com.renvovia.goods.list.viewmodel.NewArrivalsViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Kind 1: the new-arrivals tabs request given up (the page closed): the loading dialog closes. */
public final class TabLoadingStateHandler implements Action {
    private final NewArrivalsViewModel viewModel;
    private final int kind;

    public TabLoadingStateHandler(NewArrivalsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
