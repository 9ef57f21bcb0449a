package orderaction;

import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * Lets the submitted reviews of the order through when the request succeeded; otherwise the stream fails.
 */
public final class ReviewsCheckMapper implements Function<Object, Object> {
    public final ReviewsViewModel viewModel;
    public final int kind;

    public ReviewsCheckMapper(ReviewsViewModel viewModel, int kind) {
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
