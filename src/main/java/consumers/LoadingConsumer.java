package consumers;

import com.renvovia.user.invite.InviteViewModel;

import io.reactivex.rxjava3.functions.Action;

/** The invite history request is over (kind 1): the tab leaves its loading view for its content (state 2). */
public final class LoadingConsumer implements Action {
    public final InviteViewModel viewModel;
    public final int kind;

    public LoadingConsumer(InviteViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(2);
    }
}
