package loaders;

import com.renvovia.goods.list.viewmodel.NewArrivalsViewModel;

import io.reactivex.rxjava3.functions.Action;

/** A new-arrivals goods request given up (the tab closed) leaves the tab in the given refreshing state. */
public final class GoodsIdLoadingStateHandler implements Action {
    private final NewArrivalsViewModel viewModel;
    private final boolean done;
    private final int kind;

    public GoodsIdLoadingStateHandler(NewArrivalsViewModel viewModel, boolean done, int kind) {
        this.viewModel = viewModel;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.refreshing = !done;
    }
}
