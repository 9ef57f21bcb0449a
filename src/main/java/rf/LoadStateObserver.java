package rf;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.ProductCategoryListActivity;

/** Kind 3: the category list's paging state (1 a page done, 2 the end, 3 a failure) reaches its list. */
public final class LoadStateObserver implements Observer<Integer> {
    private final ProductCategoryListActivity activity;
    private final int kind;

    public LoadStateObserver(ProductCategoryListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer state) {
        if (state != null) {
            activity.handleLoadMoreStatus(state);
        }
    }
}
