package ti;

import com.renvovia.user.main.viewmodel.UserMainViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** A rewards request starts (kind 1: the first page, 2: a further page): the view model keeps the subscription and the loading dialog shows. */
public final class SubscribeConsumer implements Consumer<Disposable> {
    public final UserMainViewModel viewModel;
    public final int kind;

    public SubscribeConsumer(UserMainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.postLoadingState(8);
    }
}
