package loaders;

import com.renvovia.goods.list.viewmodel.NewArrivalsViewModel;

import io.reactivex.rxjava3.functions.Action;

/** When the new-arrivals goods request ends (done or failed): the tab is no longer refreshing. */
public final class GoodsIdLoadingHandler implements Action {
    private final NewArrivalsViewModel viewModel;

    public GoodsIdLoadingHandler(NewArrivalsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.refreshing = false;
    }
}
