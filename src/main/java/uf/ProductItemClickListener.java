package uf;

import android.app.Activity;

import com.renvovia.goods.list.view.CategoryListNewActivity;
import com.renvovia.goods.list.view.ProductCategoryListActivity;

import nb.HeaderProvider;

import tb.CartRefresher;

/** A tap on a goods card of the category list (or, kind 1, the category page): its details, or the wish-list heart. */
public final class ProductItemClickListener implements CartRefresher {
    private final Activity activity;
    private final int kind;

    public ProductItemClickListener(ProductCategoryListActivity activity) {
        this.activity = activity;
        this.kind = 0;
    }

    public ProductItemClickListener(CategoryListNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        HeaderProvider.onGoodsTap(activity, type, text, isCollected);
    }
}
