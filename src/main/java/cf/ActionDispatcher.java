package cf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.view.CategoryListNewActivity;

import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 7: the category page loads its goods in one page, so asking it for more ends the list.
 * Kind 10: its coupon popup answer: a failed or empty one fails the stream, a good one gives the
 * popup info.
 */
public final class ActionDispatcher implements BaseQuickAdapter.RequestLoadMoreListener, Function<HttpResponse, GetDialogInfoResponseBody> {
    private final Object owner;
    private final int kind;

    public ActionDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onLoadMoreRequested() {
        ((CategoryListNewActivity) owner).productAdapter.loadMoreEnd();
    }

    @Override
    public GetDialogInfoResponseBody apply(HttpResponse response) throws Throwable {
        if (!response.isSuccess() || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return (GetDialogInfoResponseBody) response.getData();
    }
}
