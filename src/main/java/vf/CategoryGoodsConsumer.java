package vf;

import com.renvovia.goods.list.viewmodel.ProductCategoryListViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The list's first request is kept with the view model's others; a first load (isV2IdMark) shows
 * the loading dialog (6).
 */
public final class CategoryGoodsConsumer implements Consumer<Disposable> {
    private final ProductCategoryListViewModel viewModel;
    private final boolean isV2IdMark;

    public CategoryGoodsConsumer(ProductCategoryListViewModel viewModel, boolean isV2IdMark) {
        this.viewModel = viewModel;
        this.isV2IdMark = isV2IdMark;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        if (isV2IdMark) {
            viewModel.postLoadingState(6);
        }
    }
}
