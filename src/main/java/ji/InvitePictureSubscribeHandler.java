package ji;

import com.renvovia.user.invite.InviteViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** The invite pictures request starts: the view model keeps the subscription and the loading dialog shows. */
public final class InvitePictureSubscribeHandler implements Consumer<Disposable> {
    public final InviteViewModel viewModel;

    public InvitePictureSubscribeHandler(InviteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.postLoadingState(8);
    }
}
