package ff;

import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * A new-arrivals tab's goods ids: all of them are kept in the view model (selectedItems) for the
 * later pages, and the first page's ids go on to the goods request. A failed answer fails the
 * stream. rows is the tab's new row list, which the subscriber fills.
 */
public final class GoodsIdMapper implements Function<HttpResponse<List<GoodsIdResponseBody>>, List<GoodsIdResponseBody>> {
    /** Goods asked for per page. */
    public static final int PAGE_SIZE = 20;

    private final ArrivalsViewModel viewModel;
    private final List rows;

    public GoodsIdMapper(ArrivalsViewModel viewModel, List rows) {
        this.viewModel = viewModel;
        this.rows = rows;
    }

    @Override
    public List<GoodsIdResponseBody> apply(HttpResponse<List<GoodsIdResponseBody>> response) {
        if (!MvvmBaseViewModel.isSuccessResponse(response)) {
            throw new IllegalStateException(response.getMessage());
        }
        List<GoodsIdResponseBody> ids = response.getData() != null ? response.getData() : new ArrayList<>();
        viewModel.selectedItems.clear();
        viewModel.selectedItems.addAll(ids);
        return page(viewModel, 1);
    }

    /** The ids of page pageNumber (from 1) of the kept ids; empty past the last page. */
    public static List<GoodsIdResponseBody> page(ArrivalsViewModel viewModel, int pageNumber) {
        int from = Math.min((pageNumber - 1) * PAGE_SIZE, viewModel.selectedItems.size());
        int to = Math.min(from + PAGE_SIZE, viewModel.selectedItems.size());
        return new ArrayList<GoodsIdResponseBody>(viewModel.selectedItems.subList(from, to));
    }

    /** Whether pages follow page pageNumber. */
    public static boolean hasMore(ArrivalsViewModel viewModel, int pageNumber) {
        return pageNumber * PAGE_SIZE < viewModel.selectedItems.size();
    }
}
