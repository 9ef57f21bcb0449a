package rf;

import android.widget.Button;

import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.goods.list.view.CategoryListNewActivity;

import io.reactivex.rxjava3.functions.Action;

/**
 * After the claim answer of the CategoryListNew page's coupon popup: the popup's button and the
 * floating coupon icon follow the coupon's claimed state.
 */
public final class ReceiveCouponCallback implements Action {
    private final Button button;
    private final GetDialogInfoResponseBody info;
    private final CategoryListNewActivity activity;

    public ReceiveCouponCallback(Button button, GetDialogInfoResponseBody info, CategoryListNewActivity activity) {
        this.button = button;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (button != null) {
            button.setSelected(info.isReceiveCouponSuccess());
        }
        if (!activity.isDestroyed()) {
            activity.updateCouponIcon(info);
        }
    }
}
