/*
 * Action that posts a loading state to the user main view model, chosen by id: ids 0, 1, 3 and any
 * other value post 7, while only id 2 posts 2.
 */
package app.user;

import io.reactivex.rxjava3.functions.Action;

import com.renvovia.user.main.viewmodel.UserMainViewModel;

public final class UserMainRunnable implements Action {
    public final int id;
    public final UserMainViewModel model;

    public UserMainRunnable(UserMainViewModel userMainViewModel, int id) {
        this.id = id;
        this.model = userMainViewModel;
    }

    @Override // app.functions.Action
    public final void run() {
        int id = this.id;
        UserMainViewModel userMainViewModel = this.model;
        // The state is posted, not set, so run may be called from a background thread.
        switch (id) {
            case 0:
                userMainViewModel.postLoadingState(7);
                return;
            case 1:
                userMainViewModel.postLoadingState(7);
                return;
            case 2:
                userMainViewModel.postLoadingState(2);
                return;
            case 3:
                userMainViewModel.postLoadingState(7);
                return;
            default:
                userMainViewModel.postLoadingState(7);
                return;
        }
    }
}
