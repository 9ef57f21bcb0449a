package gi;

import com.renvovia.user.coupon.viewmodel.CouponManagerViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** A coupon page arrived (kind 0): loading is over and paging ends (the list comes in one page). */
public final class CouponListOnNext implements Consumer<Object> {
    public final CouponManagerViewModel viewModel;
    public final int kind;

    public CouponListOnNext(CouponManagerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        viewModel.isLoading.postValue(false);
        viewModel.postPageState(2);
    }
}
