package reviewsrx;

import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * When the submitted-reviews request ends, the loading state goes away.
 */
public final class ReviewsCheckTerminateHandler implements Action {
    public final ReviewsViewModel viewModel;

    public ReviewsCheckTerminateHandler(ReviewsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loadingLiveData.postValue(false);
    }
}
