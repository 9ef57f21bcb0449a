/*
 * Observer of the send-code request: any item it receives counts as success and runs the caller's
 * callback, and the subscription goes to the view model.
 */
package orderflow;

import android.content.Context;

import androidx.annotation.NonNull;

import callbacks.Callback;

import com.renvovia.order.confirm.viewmodel.OrderViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import wd.AppObserver;

/**
 * The code was sent: the caller's callback runs (it starts the resend countdown).
 */
public final class PayClickListener extends AppObserver<Object> {
    public final OrderViewModel viewModel;
    public final Callback callback;

    public PayClickListener(OrderViewModel viewModel, Context context, Callback callback) {
        super(context);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onNext(@NonNull Object response) {
        // The response content is not read; with a null callback a success passes silently.
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // The view model holds the subscription, not this observer.
        viewModel.addDisposable(d);
    }
}
