package loaders;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.viewmodel.NewArrivalsViewModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of a new-arrivals tab's goods: a failed answer fails the stream; a good one gives the ids
 * (none when it has no data). The rows list is the one the observer fills.
 */
public final class GoodsIdMapper implements Function<HttpResponse, List> {
    private final NewArrivalsViewModel viewModel;
    private final List rows;

    public GoodsIdMapper(NewArrivalsViewModel viewModel, List rows) {
        this.viewModel = viewModel;
        this.rows = rows;
    }

    @Override
    public List apply(HttpResponse response) throws Throwable {
        if (!MvvmBaseViewModel.isSuccessResponse(response)) {
            throw new IllegalStateException(response.getMessage());
        }
        Object ids = response.getData();
        return ids instanceof List ? (List) ids : new ArrayList();
    }
}
