package actions;

import android.view.View;
import android.widget.ImageView;

import com.renvovia.business.bean.coupon.CouponItemBean;
import com.renvovia.user.R;

/**
 * The arrow of a coupon row: opens or folds the coupon's conditions, and remembers it on the
 * coupon (its mark), so the row binds the same way when it is recycled.
 */
public final class ExpandClickListener implements View.OnClickListener {
    private final CouponItemBean coupon;
    private final ImageView arrow;
    private final View conditions;

    public ExpandClickListener(CouponItemBean coupon, ImageView arrow, View conditions) {
        this.coupon = coupon;
        this.arrow = arrow;
        this.conditions = conditions;
    }

    @Override
    public void onClick(View view) {
        coupon.setMark(!coupon.isMark());
        if (coupon.isMark()) {
            arrow.setImageResource(R.drawable.premium_arrow_up);
            conditions.setVisibility(View.VISIBLE);
        } else {
            arrow.setImageResource(R.drawable.premium_arrow_down);
            conditions.setVisibility(View.GONE);
        }
    }
}
