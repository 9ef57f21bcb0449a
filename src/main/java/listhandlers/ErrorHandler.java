package listhandlers;

import com.renvovia.goods.list.viewmodel.PromoteListViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** Kind 13: the promote page's info request is kept with the view model's others. */
public final class ErrorHandler implements Consumer<Disposable> {
    private final PromoteListViewModel viewModel;
    private final int kind;

    public ErrorHandler(PromoteListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }
}
