/*
 * Passes the category list's row updates to the page's product adapter, which then shows the new
 * rows in place of the old ones.
 */
package uf;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.ProductCategoryListActivity;

import java.util.List;

/** Kind 1: the category list's goods rows replace the rows shown. */
public final class CategoryObserver implements Observer<List> {
    private final ProductCategoryListActivity activity;
    private final int kind;

    public CategoryObserver(ProductCategoryListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List rows) {
        // A null update leaves the current rows as they are; any non-null list, including an empty
        // one, goes to setNewData.
        if (rows != null) {
            activity.productAdapter.setNewData(rows);
        }
    }
}
