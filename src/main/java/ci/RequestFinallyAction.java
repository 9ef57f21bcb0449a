package ci;

import com.renvovia.user.invite.InviteViewModel;

import io.reactivex.rxjava3.functions.Action;

/** The invite info request is over (kind 3): the loading dialog goes. */
public final class RequestFinallyAction implements Action {
    public final InviteViewModel viewModel;
    public final int kind;

    public RequestFinallyAction(InviteViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
