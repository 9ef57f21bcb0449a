package ye;

import com.renvovia.goods.list.viewmodel.ActionListViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** Kind 10: the activity page's request is kept with the view model's others. */
public final class ResponseConsumer implements Consumer<Disposable> {
    private final ActionListViewModel viewModel;
    private final int kind;

    public ResponseConsumer(ActionListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }
}
