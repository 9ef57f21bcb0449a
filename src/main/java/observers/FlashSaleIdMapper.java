package observers;

import com.renvovia.business.body.goods.GoodsIdResponseBodyV2;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.viewmodel.FlashSaleViewModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * The ids of a flash sale's goods: a failed answer fails the stream; a good one is kept by the view
 * model (its ids, timeline and the tab's category, for the recommendations that follow).
 */
public final class FlashSaleIdMapper implements Function<HttpResponse, GoodsIdResponseBodyV2> {
    private final FlashSaleViewModel viewModel;
    private final List rows;
    private final int activityId;
    private final int frontCategoryId;

    public FlashSaleIdMapper(FlashSaleViewModel viewModel, List rows, int activityId, int frontCategoryId) {
        this.viewModel = viewModel;
        this.rows = rows;
        this.activityId = activityId;
        this.frontCategoryId = frontCategoryId;
    }

    @Override
    public GoodsIdResponseBodyV2 apply(HttpResponse response) throws Throwable {
        if (!MvvmBaseViewModel.isSuccessResponse(response) || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        GoodsIdResponseBodyV2 body = (GoodsIdResponseBodyV2) response.getData();
        viewModel.goodsIdBody = body;
        viewModel.frontCategoryId = frontCategoryId;
        if (body.getTimeline() != null) {
            viewModel.timeline = body.getTimeline();
        }
        return body;
    }
}
