package bh;

import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * When a reviews request starts, the page shows its loading state.
 */
public final class SubscribeHook implements Consumer<Object> {
    public final ReviewsViewModel viewModel;
    public final int kind;

    public SubscribeHook(ReviewsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object disposable) {
        viewModel.loadingLiveData.postValue(true);
    }
}
