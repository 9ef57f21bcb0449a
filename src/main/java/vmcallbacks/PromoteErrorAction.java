package vmcallbacks;

import com.renvovia.goods.list.viewmodel.PromoteListViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Kind 2: the promote page's info request ended (done or failed): its first page is no longer refreshing. */
public final class PromoteErrorAction implements Action {
    private final PromoteListViewModel viewModel;
    private final int kind;

    public PromoteErrorAction(PromoteListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.refreshing = false;
    }
}
