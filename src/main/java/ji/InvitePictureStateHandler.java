/*
 * Side-effect consumer in the invite pictures chain that posts loading state 7 to the view model.
 */
package ji;

import com.renvovia.user.invite.InviteViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** The invite pictures arrived (kind 0): the loading dialog goes. */
public final class InvitePictureStateHandler implements Consumer<Object> {
    public final InviteViewModel viewModel;
    public final int kind;

    public InvitePictureStateHandler(InviteViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // The emitted value is ignored; the state is posted once for every value that passes.
        viewModel.postLoadingState(7);
    }
}
