package reviewsrx;

import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * When the submitted reviews could not be loaded, the page shows nothing for them.
 */
public final class ReviewsCheckErrorHandler implements Consumer<Throwable> {
    public final ReviewsViewModel viewModel;

    public ReviewsCheckErrorHandler(ReviewsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.commentCheckLiveData.postValue(null);
    }
}
