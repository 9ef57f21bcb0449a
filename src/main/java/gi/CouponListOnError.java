package gi;

import com.renvovia.user.coupon.viewmodel.CouponManagerViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** The coupon page failed (kind 0): loading is over and the list shows the load failure (page state 3). */
public final class CouponListOnError implements Consumer<Throwable> {
    public final CouponManagerViewModel viewModel;
    public final int kind;

    public CouponListOnError(CouponManagerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.isLoading.postValue(false);
        viewModel.postPageState(3);
    }
}
