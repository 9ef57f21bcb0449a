package vf;

import com.renvovia.goods.list.viewmodel.CategoryListNewViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Kind 0: after the category goods request (also when given up) the first page is no longer refreshing. */
public final class ProductListFinallyAction implements Action {
    private final CategoryListNewViewModel viewModel;
    private final int kind;

    public ProductListFinallyAction(CategoryListNewViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.refreshing = false;
    }
}
