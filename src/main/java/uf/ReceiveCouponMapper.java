package uf;

import android.widget.Button;

import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.goods.list.view.CategoryListNewActivity;

import io.reactivex.rxjava3.functions.Action;

/** The coupon of the CategoryListNew page's popup was claimed: the popup info says so from now on. */
public final class ReceiveCouponMapper implements Action {
    private final CategoryListNewActivity activity;
    private final GetDialogInfoResponseBody info;
    private final Button button;

    public ReceiveCouponMapper(CategoryListNewActivity activity, GetDialogInfoResponseBody info, Button button) {
        this.activity = activity;
        this.info = info;
        this.button = button;
    }

    @Override
    public void run() {
        info.setReceiveCouponSuccess(true);
    }
}
