package uf;

import android.widget.Button;

import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.goods.list.view.ProductCategoryListActivity;

import io.reactivex.rxjava3.functions.Action;

/**
 * After the claim answer of the ProductCategoryList page's coupon popup: the popup's button and the
 * floating coupon icon follow the coupon's claimed state.
 */
public final class CouponReceiveResultCallback implements Action {
    private final Button button;
    private final GetDialogInfoResponseBody info;
    private final ProductCategoryListActivity activity;

    public CouponReceiveResultCallback(Button button, GetDialogInfoResponseBody info, ProductCategoryListActivity activity) {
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
            activity.showCouponFloatingIcon(info);
        }
    }
}
