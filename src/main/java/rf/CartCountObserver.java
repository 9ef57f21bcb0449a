package rf;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.ProductCategoryListActivity;

import observers.CartObserver;

/** Kind 3: the category list's bag button shows how many goods are in the bag. */
public final class CartCountObserver implements Observer<Integer> {
    private final ProductCategoryListActivity activity;
    private final int kind;

    public CartCountObserver(ProductCategoryListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer count) {
        CartObserver.showCartCount(activity.binding.includeToolbar, count);
    }
}
