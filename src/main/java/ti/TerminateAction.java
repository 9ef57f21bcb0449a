package ti;

import com.renvovia.user.main.viewmodel.UserMainViewModel;

import io.reactivex.rxjava3.functions.Action;

/** A rewards request completed or failed (kind 0: first page, 1: further page): the loading dialog goes. */
public final class TerminateAction implements Action {
    public final UserMainViewModel viewModel;
    public final int kind;

    public TerminateAction(UserMainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
