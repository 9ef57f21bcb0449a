package ti;

import com.renvovia.user.main.viewmodel.UserMainViewModel;

import io.reactivex.rxjava3.functions.Action;

/** A rewards request is over, disposed included (kind 1: first page, 2: further page): the loading dialog goes. */
public final class FinallyAction implements Action {
    public final UserMainViewModel viewModel;
    public final int kind;

    public FinallyAction(UserMainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
