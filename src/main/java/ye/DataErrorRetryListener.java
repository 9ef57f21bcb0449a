package ye;

import android.view.View;

import com.renvovia.goods.arrivals.view.ArrivalsTabLayoutFragment;
import com.renvovia.goods.list.view.ProductCategoryListActivity;

/**
 * Kind 1: the retry of an arrivals tab's data-error state loads the tab again. Kind 3: the
 * category list's filter button opens its filter sheet, once the page has one.
 */
public final class DataErrorRetryListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public DataErrorRetryListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((ArrivalsTabLayoutFragment) owner).onLoadRetry();
        } else {
            ProductCategoryListActivity activity = (ProductCategoryListActivity) owner;
            if (activity.basePopup != null) {
                activity.basePopup.show();
            }
        }
    }
}
