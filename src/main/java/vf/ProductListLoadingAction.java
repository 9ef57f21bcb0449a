package vf;

import com.renvovia.goods.list.viewmodel.CategoryListNewViewModel;

import io.reactivex.rxjava3.functions.Action;

/** The category goods request ended (done or failed): the page is no longer loading. */
public final class ProductListLoadingAction implements Action {
    private final CategoryListNewViewModel viewModel;

    public ProductListLoadingAction(CategoryListNewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loadingLiveData.postValue(Boolean.FALSE);
    }
}
