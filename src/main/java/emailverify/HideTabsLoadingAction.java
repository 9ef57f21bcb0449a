/*
 * An Rx Action for the tabs request that posts loading state 7 to the view model each time it
 * runs, taking no stream value.
 */
package emailverify;

import com.renvovia.user.verify.VerifyEmailViewModel;

import io.reactivex.rxjava3.functions.Action;

/** The tabs request is over (kind 0): the loading dialog goes. */
public final class HideTabsLoadingAction implements Action {
    public final VerifyEmailViewModel viewModel;
    public final int kind;

    public HideTabsLoadingAction(VerifyEmailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        // ShowTabsLoadingAction posts the same 7 for each item.
        viewModel.postLoadingState(7);
    }
}
