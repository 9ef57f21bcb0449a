/*
 * Redeems the coupon code held by the select activity when the apply view is clicked. Nothing is
 * sent if the code is null or empty; otherwise the request runs on the io scheduler and its answer
 * is handled on the main scheduler. Success recreates the activity, so the whole screen is rebuilt
 * and its data loads again; failure puts the server's message on errorMessage instead.
 */
package callbacks;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import al.IoScheduler;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.coupon.api.CouponManagerApi;

import coupon.CouponRepository;

import io.reactivex.rxjava3.disposables.Disposable;

import sk.MainScheduler;

import wd.AppObserver;

import com.renvovia.user.coupon.view.CouponSelectActivity;

/**
 * Apply on the coupon select screen (kind 2): the typed code is redeemed; once it is, the screen
 * loads again so the new coupon is in the list. A failure's message goes to errorMessage.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final CouponSelectActivity activity;
    public final int kind;

    public ApplyClickListener(CouponSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // TextUtils.isEmpty is true for both null and "", so either returns before any request.
        // The code is not trimmed here, so " " is sent as it is.
        if (TextUtils.isEmpty(activity.couponCode)) {
            return;
        }
        ((CouponRepository) activity.viewModel.lifecycleHolder).getService(CouponManagerApi.class)
                .applyCoupon(activity.couponCode)
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new AppObserver<HttpResponse>(activity) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to the view model's addDisposable.
                        activity.viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse response) {
                        // The response is a raw HttpResponse, so only isSuccess and getMessage are
                        // read and the body goes unused.
                        if (response.isSuccess()) {
                            // recreate rebuilds the activity, and the main scheduler that
                            // observeOn sets makes it run on the UI thread.
                            activity.recreate();
                        } else {
                            activity.viewModel.errorMessage.setValue(response.getMessage());
                        }
                    }
                });
    }
}
