package recall;

import com.renvovia.goods.list.viewmodel.PushRecallViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Kind 1: after the recall request (also when given up) the next request starts from page 1 again. */
public final class CountDownTickListenerImpl implements Action {
    private final PushRecallViewModel viewModel;
    private final int kind;

    public CountDownTickListenerImpl(PushRecallViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.recallPageNo = 1;
    }
}
