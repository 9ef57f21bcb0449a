package invitation;

import io.reactivex.rxjava3.functions.Consumer;

import com.renvovia.user.invite.InviteViewModel;

/** The invite history request failed (kind 0): the tab shows its network error view (state 4). */
public final class InviteRequestCallback implements Consumer<Throwable> {
    public final InviteViewModel viewModel;
    public final int kind;

    public InviteRequestCallback(InviteViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.postLoadingState(4);
    }
}
