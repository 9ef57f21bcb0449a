package kf;

import com.renvovia.business.body.category.CategoryListResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.viewmodel.CategoryListNewViewModel;

import io.reactivex.rxjava3.functions.Function;

/** Kind 8: the category page's goods answer: a failed or empty one fails the stream, a good one goes on. */
public final class ProductListMapper implements Function<HttpResponse, CategoryListResponseBody> {
    private final CategoryListNewViewModel viewModel;
    private final int kind;

    public ProductListMapper(CategoryListNewViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public CategoryListResponseBody apply(HttpResponse response) throws Throwable {
        if (!response.isSuccess() || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return (CategoryListResponseBody) response.getData();
    }
}
