/*
 * Subscriber for the cart-total request. Each emitted body becomes a CartSummary that is posted on
 * the view model, and then the optional callback runs. Its subscription is handed to the view
 * model's addDisposable.
 */
package ed;

import android.content.Context;

import androidx.annotation.NonNull;

import ad.CartSummary;

import com.renvovia.business.body.cart.CalculateTotalPriceResponseBody;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import ud.Callback;

import wd.AppObserver;

/**
 * Posts the totals of the selection to the cart summary, then runs the caller's callback.
 */
public final class CalculateTotalObserver extends AppObserver<Object> {
    public final ShoppingCartViewModel viewModel;
    public final Callback callback;

    public CalculateTotalObserver(ShoppingCartViewModel viewModel, Context context, Callback callback) {
        super(context);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onNext(@NonNull Object data) {
        // The data is cast to CalculateTotalPriceResponseBody, so any other type throws
        // ClassCastException before the callback.
        viewModel.cartSummary.postValue(new CartSummary((CalculateTotalPriceResponseBody) data));
        // A null callback is allowed, and the summary is still posted.
        if (callback != null) {
            callback.apply();
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        viewModel.addDisposable(d);
    }
}
