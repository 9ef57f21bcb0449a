/*
 * Observes error messages on the coupon select screen and shows each non-empty one as a toast.
 */
package callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import ui.DimenUtils;

import com.renvovia.user.coupon.view.CouponSelectActivity;

/** An error message of the coupon requests (kind 1) shows as a toast. */
public final class ErrorMessageObserver implements Observer<String> {
    public final CouponSelectActivity activity;
    public final int kind;

    public ErrorMessageObserver(CouponSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(String message) {
        // TextUtils.isEmpty treats null and "" alike, so clearing the message after a toast shows
        // nothing more.
        if (!TextUtils.isEmpty(message)) {
            DimenUtils.showToast(message);
        }
    }
}
