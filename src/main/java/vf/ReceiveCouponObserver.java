/*
 * Ends a coupon claim stream for any MvvmBaseViewModel and runs one callback per answer without
 * reading the response.
 */
package vf;

import android.content.Context;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

/** The coupon claim request of a list page: after its answer the page's result step runs. */
public final class ReceiveCouponObserver extends wd.AppObserver<HttpResponse> {
    private final MvvmBaseViewModel viewModel;
    private final Action result;

    public ReceiveCouponObserver(MvvmBaseViewModel viewModel, Context context, Action result) {
        super(context);
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Adding the disposable to the view model lets it dispose of the request.
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(HttpResponse response) {
        // Action.run may throw any Throwable, and catching it sends the failure to onError, which
        // prints it and shows its message.
        try {
            result.run();
        } catch (Throwable throwable) {
            onError(throwable);
        }
    }
}
