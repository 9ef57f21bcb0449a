/*
 * A flatMap step: each page of goods ids becomes one getGoodsInfo request, and that request's raw
 * HttpResponse goes downstream. The response is not checked for success here.
 */
package ff;

import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.business.body.goods.GoodsItemResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.arrivals.api.ArrivalsApi;
import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import listdata.ListRepository;

/** The goods behind a page of a new-arrivals tab's ids, in their order, in one request. */
public final class GoodsListLoader implements Function<List<GoodsIdResponseBody>, ObservableSource<HttpResponse<List<GoodsItemResponseBody>>>> {
    private final ArrivalsViewModel viewModel;

    public GoodsListLoader(ArrivalsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<HttpResponse<List<GoodsItemResponseBody>>> apply(List<GoodsIdResponseBody> ids) {
        // The API client is reached through the view model's lifecycleHolder cast to
        // ListRepository, so a holder of another type throws ClassCastException. An empty id list
        // is still sent as a request.
        return ((ListRepository) viewModel.lifecycleHolder).apiClient.create(ArrivalsApi.class).getGoodsInfo(ids);
    }
}
