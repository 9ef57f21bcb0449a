/*
 * Shows the coupon tip sent by the server as the placeholder text of the code field.
 */
package actions;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.renvovia.user.coupon.view.CouponSelectActivity;

/** The server's coupon tip (kind 0) shows as the code field's hint. */
public final class CouponTipObserver implements Observer<String> {
    public final CouponSelectActivity activity;
    public final int kind;

    public CouponTipObserver(CouponSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(String tip) {
        // A null or empty tip leaves the current hint in place, so a missing tip never blanks the
        // field's prompt.
        if (!TextUtils.isEmpty(tip)) {
            activity.binding.etToolbarSearch.setHint(tip);
        }
    }
}
