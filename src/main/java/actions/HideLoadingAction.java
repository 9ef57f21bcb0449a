package actions;

import com.renvovia.user.verify.VerifyEmailViewModel;

import io.reactivex.rxjava3.functions.Action;

/** The verification check is over, disposed included (kind 2): the loading dialog goes. */
public final class HideLoadingAction implements Action {
    public final VerifyEmailViewModel viewModel;
    public final int kind;

    public HideLoadingAction(VerifyEmailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
