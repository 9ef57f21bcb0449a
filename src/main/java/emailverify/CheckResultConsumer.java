package emailverify;

import com.renvovia.user.verify.VerifyEmailViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** The verification check starts: the view model keeps the subscription and the loading dialog shows. */
public final class CheckResultConsumer implements Consumer<Disposable> {
    public final VerifyEmailViewModel viewModel;

    public CheckResultConsumer(VerifyEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.postLoadingState(8);
    }
}
