package loaders;

import com.renvovia.goods.list.viewmodel.FlashSaleViewModel;

import io.reactivex.rxjava3.functions.Action;

/** When the flash sale goods request ends (done or failed): the tab is no longer refreshing. */
public final class FlashSaleLoadingHandler implements Action {
    private final FlashSaleViewModel viewModel;

    public FlashSaleLoadingHandler(FlashSaleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.refreshing = false;
    }
}
