/*
 * Reopens the category page's stored coupon popup and records an analytics click. The event name
 * ends with that popup's resource id.
 */
package jf;

import android.view.View;

import com.renvovia.goods.list.view.CategoryListNewActivity;
import gc.Analytics;

/** Kind 4: the category page's floating coupon icon opens its coupon popup again. */
public final class CouponIconClickListener implements View.OnClickListener {
    private final CategoryListNewActivity activity;
    private final int kind;

    public CouponIconClickListener(CategoryListNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Without stored popup info, the tap does nothing and nothing is tracked.
        if (activity.dialogInfo != null) {
            activity.showDialogInfo(activity.dialogInfo);
            // For a resource id of 5, the event is "CATEGORY:modal:Coupon:5".
            Analytics.instance.trackClick("CATEGORY:modal:Coupon:" + activity.dialogInfo.getPopResourceId(), "button:CouponFloating");
        }
    }
}
