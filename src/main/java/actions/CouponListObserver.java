/*
 * Puts each coupon list the screen's data emits into the select screen's adapter.
 */
package actions;

import androidx.lifecycle.Observer;

import coupon.CouponListItemBean;

import java.util.List;

import com.renvovia.user.coupon.view.CouponSelectActivity;

/** The order's coupons (kind 0) fill the select list. */
public final class CouponListObserver implements Observer<List<CouponListItemBean>> {
    public final CouponSelectActivity activity;
    public final int kind;

    public CouponListObserver(CouponSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<CouponListItemBean> coupons) {
        // setNewData swaps in the whole list, so each emission replaces the rows shown rather than
        // adding to them.
        activity.adapter.setNewData(coupons);
    }
}
