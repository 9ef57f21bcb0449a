package bi;

import com.renvovia.user.invite.InviteViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** The share resources request starts (kind 4): the view model keeps the subscription and the loading dialog shows. */
public final class ResourcesSubscribeHandler implements Consumer<Disposable> {
    public final InviteViewModel viewModel;
    public final int kind;

    public ResourcesSubscribeHandler(InviteViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.postLoadingState(8);
    }
}
