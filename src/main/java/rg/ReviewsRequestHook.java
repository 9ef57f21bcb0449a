package rg;

import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * Lets a successful page of my reviews through; a failed one fails the stream, which marks load-more failed.
 */
public final class ReviewsRequestHook implements Function<Object, Object> {
    public final ReviewsViewModel viewModel;
    public final int kind;

    public ReviewsRequestHook(ReviewsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        HttpResponse response = (HttpResponse) obj;
        if (!response.isSuccess()) {
            throw new IllegalStateException(response.getMessage());
        }
        return response;
    }
}
