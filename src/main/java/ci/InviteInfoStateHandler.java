/*
 * Accepts a value of any type and ignores it; only its arrival counts.
 */
package ci;

import com.renvovia.user.invite.InviteViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** The invite info arrived (kind 1): the loading dialog goes. */
public final class InviteInfoStateHandler implements Consumer<Object> {
    public final InviteViewModel viewModel;
    public final int kind;

    public InviteInfoStateHandler(InviteViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Runs per emitted value, so it is not reached on failure or an empty stream.
        viewModel.postLoadingState(7);
    }
}
