package listeners;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.renvovia.user.coupon.view.CouponManagerTabLayoutFragment;

/** The coupon tab's list reached its end (kind 1): the tab's coupons load again. */
public final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final CouponManagerTabLayoutFragment fragment;
    public final int kind;

    public LoadMoreListener(CouponManagerTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.viewModel.loadCouponList(fragment.tabType);
    }
}
