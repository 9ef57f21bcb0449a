/*
 * Fetches the goods details for a list of goods ids as one request, as an Rx step that returns an
 * ObservableSource. Each call reaches the API through the view model's lifecycleHolder, read as a
 * ListRepository, and creates a ListApi service from its apiClient.
 */
package functions;

import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.business.body.goods.GoodsItemResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.api.ListApi;
import com.renvovia.goods.list.viewmodel.NewArrivalsViewModel;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import listdata.ListRepository;

/** Kind 7: the goods behind a new-arrivals tab's ids, in their order, in one request. */
public final class GoodsRequestTransformer implements Function<List<GoodsIdResponseBody>, ObservableSource<HttpResponse<List<GoodsItemResponseBody>>>> {
    private final NewArrivalsViewModel viewModel;
    private final int kind;

    public GoodsRequestTransformer(NewArrivalsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public ObservableSource<HttpResponse<List<GoodsItemResponseBody>>> apply(List<GoodsIdResponseBody> ids) {
        // This cast requires lifecycleHolder to be a ListRepository; any other holder throws
        // ClassCastException before a request is made.
        return ((ListRepository) viewModel.lifecycleHolder).apiClient.create(ListApi.class).getGoodsInfo(ids);
    }
}
