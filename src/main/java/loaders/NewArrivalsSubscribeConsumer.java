package loaders;

import com.renvovia.goods.list.viewmodel.NewArrivalsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** The new-arrivals goods request is kept with the view model's others; the tab is refreshing. */
public final class NewArrivalsSubscribeConsumer implements Consumer<Disposable> {
    private final NewArrivalsViewModel viewModel;

    public NewArrivalsSubscribeConsumer(NewArrivalsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.refreshing = true;
    }
}
