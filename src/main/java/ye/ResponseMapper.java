package ye;

import com.renvovia.business.body.list.ActionListAggregationInfoResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.viewmodel.ActionListViewModel;

import io.reactivex.rxjava3.functions.Function;

/** Kind 10: the activity page's answer: a failed or empty one fails the stream, a good one gives its activity and goods info. */
public final class ResponseMapper implements Function<HttpResponse, ActionListAggregationInfoResponseBody> {
    private final ActionListViewModel viewModel;
    private final int kind;

    public ResponseMapper(ActionListViewModel viewModel, int kind) {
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
