package providers;

import com.renvovia.goods.list.viewmodel.NewArrivalsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** Kind 8: the new-arrivals tabs request shows the loading dialog and is kept with the view model's others. */
public final class ArrivalsTimelineMapper implements Consumer<Disposable> {
    private final NewArrivalsViewModel viewModel;
    private final int kind;

    public ArrivalsTimelineMapper(NewArrivalsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.postLoadingState(6);
    }
}
