package actions;

import androidx.lifecycle.Observer;

import com.renvovia.user.coupon.view.CouponManagerTabLayoutFragment;

/** The coupon tab's loading flag (kind 0): once loading is over the pull-to-refresh indicator stops. */
public final class LoadingObserver implements Observer<Boolean> {
    public final CouponManagerTabLayoutFragment fragment;
    public final int kind;

    public LoadingObserver(CouponManagerTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean loading) {
        if (!Boolean.TRUE.equals(loading) && fragment.refreshHelper != null) {
            fragment.refreshHelper.finishRefresh();
        }
    }
}
