package ye;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.view.CategoryListNewActivity;

import io.reactivex.rxjava3.functions.Function;

import app.item.MultiItemBean;

/**
 * Kind 7: a row of the category page takes its own span of the 12-column grid. Kind 10: the
 * category list's coupon popup answer: a failed or empty one fails the stream, a good one gives the
 * popup info.
 */
public final class GoodsRequestMapper implements BaseQuickAdapter.SpanSizeLookup, Function<HttpResponse, GetDialogInfoResponseBody> {
    private final Object owner;
    private final int kind;

    public GoodsRequestMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return ((MultiItemBean) ((CategoryListNewActivity) owner).productAdapter.getData().get(position)).getSpanSize();
    }

    @Override
    public GetDialogInfoResponseBody apply(HttpResponse response) throws Throwable {
        if (!response.isSuccess() || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return (GetDialogInfoResponseBody) response.getData();
    }
}
