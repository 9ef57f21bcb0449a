package actions;

import android.view.View;

import com.renvovia.user.coupon.view.CouponManagerActivity;

/** The coupon manager's toolbar back (kind 0): goes the way of system back (RESULT_OK, then finish). */
public final class LoginBackClickListener implements View.OnClickListener {
    public final CouponManagerActivity activity;
    public final int kind;

    public LoginBackClickListener(CouponManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
