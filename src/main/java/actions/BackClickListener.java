/*
 * Sends a tap on the coupon select screen's toolbar back button into the activity's own back
 * handling.
 */
package actions;

import android.view.View;

import com.renvovia.user.coupon.view.CouponSelectActivity;

/** The coupon select screen's toolbar back (kind 0): leaves without choosing. */
public final class BackClickListener implements View.OnClickListener {
    public final CouponSelectActivity activity;
    public final int kind;

    public BackClickListener(CouponSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Going through onBackPressed, not finish, makes this tap leave the screen exactly as
        // system back does.
        activity.onBackPressed();
    }
}
