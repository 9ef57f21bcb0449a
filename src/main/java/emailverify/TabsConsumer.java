package emailverify;

import com.renvovia.user.verify.VerifyEmailViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** The tabs request starts (kind 0): the view model keeps the subscription and the loading dialog shows. */
public final class TabsConsumer implements Consumer<Disposable> {
    public final VerifyEmailViewModel viewModel;
    public final int kind;

    public TabsConsumer(VerifyEmailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.postLoadingState(8);
    }
}
