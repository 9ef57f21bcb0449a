/*
 * An Rx Consumer that posts loading state 7 to the view model for each item it gets.
 */
package emailverify;

import com.renvovia.user.verify.VerifyEmailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** The verification result arrived (kind 0): the loading dialog goes. */
public final class ShowEmailVerifyLoadingAction implements Consumer<Object> {
    public final VerifyEmailViewModel viewModel;
    public final int kind;

    public ShowEmailVerifyLoadingAction(VerifyEmailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // The item is not inspected, so true and false verification results post alike.
        viewModel.postLoadingState(7);
    }
}
