package rf;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.ProductCategoryListActivity;

import observers.WishObserver;

/** Kind 2: the category list's wish-list button shows a dot while the wish list has goods. */
public final class WishCountObserver implements Observer<Integer> {
    private final ProductCategoryListActivity activity;
    private final int kind;

    public WishCountObserver(ProductCategoryListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer count) {
        WishObserver.showWishCount(activity.binding.includeToolbar, count);
    }
}
