/*
 * Turns a flash sale's id answer into a goods info request inside an RxJava chain. It collects the
 * promote goods ids in answer order and returns the ListApi call created from the view model's
 * repository client. The chain then flattens that call into the goods list.
 */
package loaders;

import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.business.body.goods.GoodsIdResponseBodyV2;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.api.ListApi;
import com.renvovia.goods.list.viewmodel.FlashSaleViewModel;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import listdata.ListRepository;

/** The goods behind a flash sale's ids, in their order, in one request. */
public final class FlashSaleGoodsLoader implements Function<GoodsIdResponseBodyV2, ObservableSource<HttpResponse<List<com.renvovia.business.body.goods.GoodsItemResponseBody>>>> {
    private final FlashSaleViewModel viewModel;
    private final int activityId;

    public FlashSaleGoodsLoader(FlashSaleViewModel viewModel, int activityId) {
        this.viewModel = viewModel;
        this.activityId = activityId;
    }

    @Override
    public ObservableSource<HttpResponse<List<com.renvovia.business.body.goods.GoodsItemResponseBody>>> apply(GoodsIdResponseBodyV2 body) {
        List<GoodsIdResponseBody> ids = new ArrayList<>();
        // A null promote goods list yields an empty id list, and the request is still built with
        // it.
        if (body.getPromoteGoods() != null) {
            for (GoodsIdResponseBodyV2.PromoteGoodsBean goods : body.getPromoteGoods()) {
                // Each id is wrapped in its own GoodsIdResponseBody, keeping order; for example,
                // ids 7 and 9 become two bodies, 7 first.
                ids.add(new GoodsIdResponseBody(goods.getGoodsId()));
            }
        }
        // The call is returned here, not subscribed; the chain that applies this function
        // subscribes to it.
        return ((ListRepository) viewModel.lifecycleHolder).apiClient.create(ListApi.class).getGoodsInfo(ids);
    }
}
