package actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import coupon.CouponListItemBean;

import com.renvovia.user.coupon.view.CouponSelectActivity;

/**
 * Confirm on the coupon select screen (kind 0): the chosen coupon's user-coupon id goes back to
 * the order with RESULT_OK; with none chosen the id is empty, which means no coupon.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final CouponSelectActivity activity;
    public final int kind;

    public ConfirmClickListener(CouponSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String userCouponId = "";
        for (CouponListItemBean bean : activity.adapter.getData()) {
            if (bean.selected) {
                userCouponId = String.valueOf(bean.getUserCouponId());
                break;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("user_coupon_id", userCouponId);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
