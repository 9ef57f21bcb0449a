package kf;

import com.renvovia.business.body.list.ActionListAggregationInfoResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.viewmodel.ActionListViewModel;

import io.reactivex.rxjava3.functions.Function;

/** Kind 6: an activity list's aggregated answer: a failed or empty one fails the stream, a good one goes on. */
public final class ActionListMapper implements Function<HttpResponse, ActionListAggregationInfoResponseBody> {
    private final ActionListViewModel viewModel;
    private final int kind;

    public ActionListMapper(ActionListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public ActionListAggregationInfoResponseBody apply(HttpResponse response) throws Throwable {
        if (!response.isSuccess() || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return (ActionListAggregationInfoResponseBody) response.getData();
    }
}
