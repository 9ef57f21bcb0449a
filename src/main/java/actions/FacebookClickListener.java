/*
 * Redeems a typed coupon code from the available-coupons tab. The code the view model holds goes
 * to applyCoupon on the I/O scheduler, and the answer is handled on the main thread. On success
 * any server message is toasted, the code field is cleared and the list for this fragment's tab
 * type is reloaded to show the new coupon.
 */
package actions;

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

import ui.DimenUtils;

import wd.AppObserver;

import com.renvovia.user.coupon.view.CouponManagerTabLayoutFragment;

/**
 * Apply on the available-coupons tab (kind 0): the typed code is redeemed; once it is, the field
 * clears and the tab reloads to show the new coupon.
 */
public final class FacebookClickListener implements View.OnClickListener {
    public final CouponManagerTabLayoutFragment fragment;
    public final int kind;

    public FacebookClickListener(CouponManagerTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String code = fragment.viewModel.couponKeyword;
        // A null or empty code returns before any request is made.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        ((CouponRepository) fragment.viewModel.lifecycleHolder).getService(CouponManagerApi.class)
                .applyCoupon(code)
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new AppObserver<HttpResponse>(view.getContext()) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to the view model so that it can dispose of
                        // it with the screen's other requests.
                        fragment.viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse response) {
                        // A failed answer stops here, leaving the typed code in the field and the
                        // list as it was.
                        if (!MvvmBaseViewModel.isSuccessOrToast(response)) {
                            return;
                        }
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            DimenUtils.showToast(response.getMessage());
                        }
                        fragment.binding.etToolbarSearch.setText("");
                        // Reloading with the fragment's own tab type refreshes only this tab,
                        // where the redeemed coupon now belongs.
                        fragment.viewModel.loadCouponList(fragment.tabType);
                    }
                });
    }
}
