package rf;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.goods.list.view.ProductCategoryListActivity;

/**
 * Kind 2: the category list's coupon popup info arrived: the page keeps it and shows the popup; the
 * floating icon follows when the popup closes.
 */
public final class CouponDialogObserver implements Observer<GetDialogInfoResponseBody> {
    private final ProductCategoryListActivity activity;
    private final int kind;

    public CouponDialogObserver(ProductCategoryListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(GetDialogInfoResponseBody info) {
        if (info == null) {
            return;
        }
        activity.dialogInfo = info;
        activity.showDialog(info);
    }
}
