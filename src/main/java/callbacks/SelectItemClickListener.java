package callbacks;

import com.renvovia.user.coupon.view.CouponSelectAdapter;

import com.renvovia.user.coupon.view.CouponSelectActivity;

/** The coupon select list's item listener (kind 1); a row's own click listener marks the choice. */
public final class SelectItemClickListener implements CouponSelectAdapter.OnItemClickListener {
    public final CouponSelectActivity activity;
    public final int kind;

    public SelectItemClickListener(CouponSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
