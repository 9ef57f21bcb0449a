package vmcallbacks;

import com.renvovia.goods.list.viewmodel.PromoteListViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Kind 1: after the promote page's info request (also when given up) the loading dialog closes. */
public final class PromoteLoadingAction implements Action {
    private final PromoteListViewModel viewModel;
    private final int kind;

    public PromoteLoadingAction(PromoteListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
