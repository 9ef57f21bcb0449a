/*
 * Used as an RxJava map step, this turns each bag count HttpResponse into its BagCountResponseBody
 * so that later steps get only the body. When the response is refused, its message becomes the
 * IllegalStateException's message and travels to the subscriber's onError.
 */
package ze;

import com.renvovia.business.body.cart.BagCountResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;

import io.reactivex.rxjava3.functions.Function;

/** Kind 1: the new-arrivals screen's bag count answer, unwrapped; a failed answer fails the stream. */
public final class BagCountMapper implements Function<HttpResponse<BagCountResponseBody>, BagCountResponseBody> {
    private final ArrivalsViewModel viewModel;
    private final int kind;

    public BagCountMapper(ArrivalsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public BagCountResponseBody apply(HttpResponse<BagCountResponseBody> response) {
        // A success with null data is refused as well, so apply never returns null, which an
        // RxJava map step does not accept.
        if (!MvvmBaseViewModel.isSuccessResponse(response) || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return response.getData();
    }
}
