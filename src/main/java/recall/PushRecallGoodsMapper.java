/*
 * Maps the recall step's result to the goods info request. Each list element is normalised to a
 * GoodsIdResponseBody, and the ids go to ListApi.getGoodsInfo through the client of the view
 * model's repository.
 */
package recall;

import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.business.body.goods.GoodsItemResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.api.ListApi;
import com.renvovia.goods.list.viewmodel.PushRecallViewModel;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import listdata.ListRepository;

/** The goods behind the recalled goods ids, in their order, in one request. */
public final class PushRecallGoodsMapper implements Function<Object, ObservableSource<HttpResponse<List<GoodsItemResponseBody>>>> {
    private final PushRecallViewModel viewModel;
    private final List rows;

    public PushRecallGoodsMapper(PushRecallViewModel viewModel, List rows) {
        this.viewModel = viewModel;
        this.rows = rows;
    }

    @Override
    public ObservableSource<HttpResponse<List<GoodsItemResponseBody>>> apply(Object recalled) {
        List<GoodsIdResponseBody> ids = new ArrayList<>();
        // A result that is not a List gives an empty id list, and the request is still sent.
        if (recalled instanceof List) {
            for (Object goods : (List) recalled) {
                if (goods instanceof GoodsIdResponseBody) {
                    ids.add((GoodsIdResponseBody) goods);
                } else if (goods instanceof Integer) {
                    ids.add(new GoodsIdResponseBody((Integer) goods));
                }
            }
        }
        // lifecycleHolder must be a ListRepository, or the cast throws.
        return ((ListRepository) viewModel.lifecycleHolder).apiClient.create(ListApi.class).getGoodsInfo(ids);
    }
}
