package vf;

import com.renvovia.goods.list.viewmodel.ActionListViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Kind 0: after the activity page's request (also when given up) the loading dialog closes. */
public final class FinallyHandler implements Action {
    private final ActionListViewModel viewModel;
    private final int kind;

    public FinallyHandler(ActionListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
