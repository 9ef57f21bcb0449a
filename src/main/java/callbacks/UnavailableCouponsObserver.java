/*
 * Observes one coupon list for a coupon tab fragment and swaps that list into the tab's adapter on
 * every tab whose type is not AVAILABLE.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.renvovia.business.bean.coupon.CouponItemBean;

import java.util.List;

import com.renvovia.user.coupon.view.CouponManagerTabLayoutFragment;

/** The unavailable coupons (kind 1) fill the tab's list when the tab shows them. */
public final class UnavailableCouponsObserver implements Observer<List<CouponItemBean>> {
    public final CouponManagerTabLayoutFragment fragment;
    public final int kind;

    public UnavailableCouponsObserver(CouponManagerTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<CouponItemBean> coupons) {
        // This is the mirror of AvailableCouponsObserver's test, so a tab accepts one of the two
        // lists, never both. Any type other than AVAILABLE counts as unavailable here.
        if (fragment.tabType != CouponManagerTabLayoutFragment.AVAILABLE) {
            fragment.adapter.setNewData(coupons);
        }
    }
}
