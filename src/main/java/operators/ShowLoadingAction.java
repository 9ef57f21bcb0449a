/*
 * A Consumer that only changes the VerifyEmailViewModel's loading state and passes nothing on.
 */
package operators;

import com.renvovia.user.verify.VerifyEmailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** The verification check answered (kind 2): the loading dialog goes. */
public final class ShowLoadingAction implements Consumer<Object> {
    public final VerifyEmailViewModel viewModel;
    public final int kind;

    public ShowLoadingAction(VerifyEmailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // The emitted value is ignored: each call posts the same state, 7.
        viewModel.postLoadingState(7);
    }
}
