/*
 * Error callback for a category list request. Any throwable, whatever its type, sets the category
 * view model's load status to 3.
 */
package vf;

import com.renvovia.goods.list.viewmodel.ProductCategoryListViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** Kind 1: a failed category list request: the list shows its failed state (3). */
public final class CategoryErrorConsumer implements Consumer<Throwable> {
    private final ProductCategoryListViewModel viewModel;
    private final boolean isV2IdMark;
    private final int kind;

    public CategoryErrorConsumer(ProductCategoryListViewModel viewModel, boolean isV2IdMark, int kind) {
        this.viewModel = viewModel;
        this.isV2IdMark = isV2IdMark;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        // The throwable is neither logged nor passed on; only the status changes.
        viewModel.setLoadStatus(3);
    }
}
