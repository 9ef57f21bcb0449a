package feedrequest;

import com.renvovia.feed.viewmodel.FeedJavaViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** Keeps the picture feed's first-page request with the view model, which disposes it when cleared. */
public final class PicsSubscribeAction implements Consumer<Disposable> {
    private final FeedJavaViewModel viewModel;

    public PicsSubscribeAction(FeedJavaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }
}
