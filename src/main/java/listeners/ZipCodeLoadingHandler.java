package listeners;

import io.reactivex.rxjava3.functions.Action;

import com.renvovia.user.coupon.viewmodel.CouponManagerViewModel;

/** The coupon select list load is over, disposed included (kind 1): the loading dialog goes. */
public final class ZipCodeLoadingHandler implements Action {
    public final CouponManagerViewModel viewModel;
    public final int kind;

    public ZipCodeLoadingHandler(CouponManagerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
