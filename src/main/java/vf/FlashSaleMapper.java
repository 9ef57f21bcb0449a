package vf;

import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.viewmodel.FlashSaleViewModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * A page of recommendations for a flash sale tab: a failed or empty answer fails the stream, a good one gives
 * its page (whose goods the observer adds to the rows).
 */
public final class FlashSaleMapper implements Function<HttpResponse, Object> {
    private final FlashSaleViewModel viewModel;
    private final boolean isFirstPage;
    private final List items;

    public FlashSaleMapper(FlashSaleViewModel viewModel, boolean isFirstPage, List items) {
        this.viewModel = viewModel;
        this.isFirstPage = isFirstPage;
        this.items = items;
    }

    @Override
    public Object apply(HttpResponse response) throws Throwable {
        if (!response.isSuccess() || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return response.getData();
    }
}
