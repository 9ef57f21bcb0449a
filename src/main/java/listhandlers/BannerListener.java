package listhandlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.business.body.list.GetActionListBasicInfoResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.personalization.PersonalMainActivity;

import io.reactivex.rxjava3.functions.Function;

import app.item.MultiItemBean;

/**
 * Kind 14: the promote page's info answer: a failed or empty one fails the stream, a good one gives
 * the page info. Kind 15: a row of the personal list takes its own span of the 12-column grid.
 */
public final class BannerListener implements Function<HttpResponse, GetActionListBasicInfoResponseBody>, BaseQuickAdapter.SpanSizeLookup {
    private final Object owner;
    private final int kind;

    public BannerListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public GetActionListBasicInfoResponseBody apply(HttpResponse response) throws Throwable {
        if (!MvvmBaseViewModel.isSuccessResponse(response) || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return (GetActionListBasicInfoResponseBody) response.getData();
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return ((MultiItemBean) ((PersonalMainActivity) owner).listAdapter.getData().get(position)).getSpanSize();
    }
}
