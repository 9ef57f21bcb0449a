package callbacks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import com.renvovia.user.coupon.viewmodel.CouponManagerViewModel;

/** The coupon select list load starts (kind 2): the view model keeps the subscription and the loading dialog shows. */
public final class AddressListMapper implements Consumer<Disposable> {
    public final CouponManagerViewModel viewModel;
    public final int kind;

    public AddressListMapper(CouponManagerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.isLoading.postValue(true);
        viewModel.postLoadingState(8);
    }
}
