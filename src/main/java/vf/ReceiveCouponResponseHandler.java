/*
 * Checks a coupon claim's answer for the product category list: a success runs the claimed action,
 * and any other answer is handed to the failed consumer.
 */
package vf;

import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.viewmodel.ProductCategoryListViewModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/** The answer to a coupon claim: a good one runs the claimed step, a failed one the failed step. */
public final class ReceiveCouponResponseHandler implements Function<HttpResponse, HttpResponse> {
    private final ProductCategoryListViewModel viewModel;
    private final Action claimed;
    private final Consumer<HttpResponse> failed;

    public ReceiveCouponResponseHandler(ProductCategoryListViewModel viewModel, Action claimed, Consumer<HttpResponse> failed) {
        this.viewModel = viewModel;
        this.claimed = claimed;
        this.failed = failed;
    }

    @Override
    public HttpResponse apply(HttpResponse response) throws Throwable {
        // Only isSuccess decides here, and a failed answer is not thrown, so the stream goes on
        // while the failed consumer reports it.
        if (response.isSuccess()) {
            claimed.run();
        } else {
            failed.accept(response);
        }
        // The response is returned unchanged so the observer downstream receives it after either
        // branch.
        return response;
    }
}
