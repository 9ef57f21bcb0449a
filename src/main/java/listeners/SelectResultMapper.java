package listeners;

import io.reactivex.rxjava3.functions.Action;

import com.renvovia.user.coupon.viewmodel.CouponManagerViewModel;

/** The coupon select list load has ended (kind 1): loading is over. */
public final class SelectResultMapper implements Action {
    public final CouponManagerViewModel viewModel;
    public final int kind;

    public SelectResultMapper(CouponManagerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.isLoading.postValue(false);
    }
}
