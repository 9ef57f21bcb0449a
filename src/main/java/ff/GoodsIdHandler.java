package ff;

import com.renvovia.goods.list.viewmodel.CategoryListNewViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** Kind 7: the category goods request is kept with the view model's others; the page is loading. */
public final class GoodsIdHandler implements Consumer<Disposable> {
    private final CategoryListNewViewModel viewModel;
    private final int kind;

    public GoodsIdHandler(CategoryListNewViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.loadingLiveData.postValue(Boolean.TRUE);
    }
}
