package ji;

import com.renvovia.user.invite.InviteViewModel;

import io.reactivex.rxjava3.functions.Action;

/** The share resources request is over (kind 1): the loading dialog goes. */
public final class ResourcesFinallyAction implements Action {
    public final InviteViewModel viewModel;
    public final int kind;

    public ResourcesFinallyAction(InviteViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
