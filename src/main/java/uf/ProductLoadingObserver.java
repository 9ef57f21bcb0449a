package uf;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.CategoryListNewActivity;

/** While the category page loads its goods the loading dialog shows (6); it closes after (7). */
public final class ProductLoadingObserver implements Observer<Boolean> {
    private final CategoryListNewActivity activity;

    public ProductLoadingObserver(CategoryListNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        activity.showLoadingStatus(Boolean.TRUE.equals(loading) ? 6 : 7);
    }
}
