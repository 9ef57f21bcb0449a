/*
 * Observes the new-arrivals bag count request: its subscription is handed to the view model, and
 * each answer's item count is posted to the view model's bagCount LiveData.
 */
package ff;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.cart.BagCountResponseBody;
import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import wd.AppObserver;

/** The new-arrivals screen's bag count goes to its toolbar; a failed request leaves the last count. */
public final class BagCountSubscriber extends AppObserver<BagCountResponseBody> {
    private final ArrivalsViewModel viewModel;

    public BagCountSubscriber(ArrivalsViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // Kept by the view model so that the request is disposed together with it.
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(@NonNull BagCountResponseBody body) {
        // postValue can be called off the main thread; observers see the latest count posted.
        viewModel.bagCount.postValue(body.getItemCount());
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        // Only printed; super.onError is not called here.
        throwable.printStackTrace();
    }
}
