package ye;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.goods.list.view.CategoryListNewActivity;

/**
 * Kind 2: the category page's coupon popup info arrived: the page keeps it and shows the popup; the
 * floating icon follows when the popup closes.
 */
public final class BagCountObserver implements Observer<GetDialogInfoResponseBody> {
    private final CategoryListNewActivity activity;
    private final int kind;

    public BagCountObserver(CategoryListNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(GetDialogInfoResponseBody info) {
        if (info == null) {
            return;
        }
        activity.dialogInfo = info;
        activity.showDialogInfo(info);
    }
}
