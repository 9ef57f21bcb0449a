package ordercallback;

import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * When the submitted reviews are requested, the page shows its loading state.
 */
public final class CheckDataMapper implements Consumer<Object> {
    public final ReviewsViewModel viewModel;

    public CheckDataMapper(ReviewsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object disposable) {
        viewModel.loadingLiveData.postValue(true);
    }
}
