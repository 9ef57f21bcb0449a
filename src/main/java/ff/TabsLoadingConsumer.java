package ff;

import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** Kind 0: the new-arrivals screen's tabs request starts, and the screen shows its loading view. */
public final class TabsLoadingConsumer implements Consumer<Disposable> {
    private final ArrivalsViewModel viewModel;
    private final int kind;

    public TabsLoadingConsumer(ArrivalsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.pageStatus.postValue(1);
    }
}
