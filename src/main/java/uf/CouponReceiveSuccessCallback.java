package uf;

import android.widget.Button;

import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.goods.list.view.ProductCategoryListActivity;

import io.reactivex.rxjava3.functions.Action;

/** The coupon of the ProductCategoryList page's popup was claimed: the popup info says so from now on. */
public final class CouponReceiveSuccessCallback implements Action {
    private final ProductCategoryListActivity activity;
    private final GetDialogInfoResponseBody info;
    private final Button button;

    public CouponReceiveSuccessCallback(ProductCategoryListActivity activity, GetDialogInfoResponseBody info, Button button) {
        this.activity = activity;
        this.info = info;
        this.button = button;
    }

    @Override
    public void run() {
        info.setReceiveCouponSuccess(true);
    }
}
