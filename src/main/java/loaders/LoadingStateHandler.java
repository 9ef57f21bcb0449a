package loaders;

import com.renvovia.goods.list.viewmodel.FlashSaleViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Kind 1: a flash sale goods request given up (the tab closed) leaves the tab not refreshing. */
public final class LoadingStateHandler implements Action {
    private final FlashSaleViewModel viewModel;
    private final int kind;

    public LoadingStateHandler(FlashSaleViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.refreshing = false;
    }
}
