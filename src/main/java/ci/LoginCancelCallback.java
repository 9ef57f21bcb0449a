package ci;

import com.renvovia.user.coupon.viewmodel.CouponManagerViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** The coupon page load starts (kind 1): the view model keeps the subscription and reports loading. */
public final class LoginCancelCallback implements Consumer<Disposable> {
    public final CouponManagerViewModel viewModel;
    public final int kind;

    public LoginCancelCallback(CouponManagerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.isLoading.postValue(true);
    }
}
