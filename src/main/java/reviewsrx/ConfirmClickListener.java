/*
 * Observer of the request for the order's already submitted reviews: its subscription joins the
 * view model's disposables, and the answer is cast to the check body and posted to
 * commentCheckLiveData for the page.
 */
package reviewsrx;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.order.OrderCommentCheckMainDataResponseBody;
import com.renvovia.business.body.order.ReviewsMyTopBannerResponseBody;
import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import wd.AppObserver;

/**
 * Hands the submitted reviews to the page.
 */
public final class ConfirmClickListener extends AppObserver<Object> {
    public final ReviewsViewModel viewModel;

    public ConfirmClickListener(ReviewsViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(@NonNull Object data) {
        // The cast relies on the stream delivering the check body at this point.
        viewModel.commentCheckLiveData.postValue((OrderCommentCheckMainDataResponseBody) data);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        viewModel.addDisposable(d);
    }
}
