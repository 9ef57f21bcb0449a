/*
 * An Rx Consumer that posts loading state 7 to the view model once for every item it receives.
 */
package emailverify;

import com.renvovia.user.verify.VerifyEmailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** The tabs arrived (kind 0): the loading dialog goes. */
public final class ShowTabsLoadingAction implements Consumer<Object> {
    public final VerifyEmailViewModel viewModel;
    public final int kind;

    public ShowTabsLoadingAction(VerifyEmailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // The value is ignored, so an item of any type is accepted.
        viewModel.postLoadingState(7);
    }
}
