/*
 * Opens or folds one coupon row's conditions on tap. The open state lives on the row's bean, so a
 * recycled view can restore its arrow and panel from it.
 */
package actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvovia.user.R;

import coupon.CouponListItemBean;

/** A coupon row's arrow shows or hides its conditions; the row remembers the state (mark) for rebinding. */
public final class ConditionExpandClickListener implements View.OnClickListener {
    public final CouponListItemBean bean;
    public final ImageView arrow;
    public final LinearLayout conditionContainer;

    public ConditionExpandClickListener(CouponListItemBean bean, ImageView arrow, LinearLayout conditionContainer) {
        this.bean = bean;
        this.arrow = arrow;
        this.conditionContainer = conditionContainer;
    }

    @Override
    public void onClick(View view) {
        // The flag is flipped first and then read back, so the branch below shows the new state:
        // folded becomes open, open becomes folded.
        bean.setMark(!bean.isMark());
        if (bean.isMark()) {
            arrow.setImageResource(R.drawable.premium_arrow_up);
            conditionContainer.setVisibility(View.VISIBLE);
        } else {
            arrow.setImageResource(R.drawable.premium_arrow_down);
            // GONE, not INVISIBLE, so the folded panel takes no room.
            conditionContainer.setVisibility(View.GONE);
        }
    }
}
