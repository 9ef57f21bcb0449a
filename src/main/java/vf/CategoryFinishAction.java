package vf;

import com.renvovia.goods.list.viewmodel.ProductCategoryListViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Kind 0: after the category list's info request (also when given up) a first load's loading dialog closes. */
public final class CategoryFinishAction implements Action {
    private final ProductCategoryListViewModel viewModel;
    private final boolean isV2IdMark;
    private final int kind;

    public CategoryFinishAction(ProductCategoryListViewModel viewModel, boolean isV2IdMark, int kind) {
        this.viewModel = viewModel;
        this.isV2IdMark = isV2IdMark;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (isV2IdMark) {
            viewModel.postLoadingState(7);
        }
    }
}
