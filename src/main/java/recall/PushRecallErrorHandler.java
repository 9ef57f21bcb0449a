package recall;

import com.renvovia.goods.list.viewmodel.PushRecallViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Kind 1: the recall request ended (done or failed): the loading dialog closes. */
public final class PushRecallErrorHandler implements Action {
    private final PushRecallViewModel viewModel;
    private final int kind;

    public PushRecallErrorHandler(PushRecallViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
