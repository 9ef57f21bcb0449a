package ye;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.view.ProductCategoryListActivity;

import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 9: the category list asks for its next page. Kind 11: the goods count answer
 * (BaseListGoodsViewModel.loadGoodsCount): a failed answer fails the stream, a good one gives the
 * count (0 when the answer has none).
 */
public final class ErrorHandler implements BaseQuickAdapter.RequestLoadMoreListener, Function<HttpResponse, Integer> {
    private final Object owner;
    private final int kind;

    public ErrorHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onLoadMoreRequested() {
        ((ProductCategoryListActivity) owner).loadData(true);
    }

    @Override
    public Integer apply(HttpResponse response) throws Throwable {
        if (!MvvmBaseViewModel.isSuccessResponse(response)) {
            throw new IllegalStateException(response.getMessage());
        }
        Object count = response.getData();
        return count instanceof Integer ? (Integer) count : 0;
    }
}
