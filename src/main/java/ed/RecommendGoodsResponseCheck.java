package ed;

import com.renvovia.business.body.recommend.ShoppingCartRecommendResponseBody;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Lets a successful recommendation page through and keeps its cursors on the view model, so the
 * next call asks for the page after it. A failed page marks load-more failed (3).
 */
public final class RecommendGoodsResponseCheck implements Function<Object, Object> {
    public final ShoppingCartViewModel viewModel;
    public final boolean isSelect;
    public final List dataList;

    public RecommendGoodsResponseCheck(ShoppingCartViewModel viewModel, boolean isSelect, List dataList) {
        this.viewModel = viewModel;
        this.isSelect = isSelect;
        this.dataList = dataList;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        HttpResponse response = (HttpResponse) obj;
        if (!response.isSuccess()) {
            viewModel.postPageState(3);
            throw new IllegalStateException(response.getMessage());
        }
        ShoppingCartRecommendResponseBody body = (ShoppingCartRecommendResponseBody) response.getData();
        if (body != null) {
            viewModel.pageIndex++;
            viewModel.nextPageSign = body.getNextPageSign();
            viewModel.scrollIdDifferent = body.getScrollIdDifferent();
            viewModel.scrollIdSimilar = body.getScrollIdSimilar();
        }
        return response;
    }
}
