/*
 * Holds the category list activity and finishes it whenever the view this listener is set on is
 * clicked.
 */
package jf;

import android.view.View;

import com.renvovia.goods.list.view.ProductCategoryListActivity;

/** Kind 7: the category list's back button closes it. */
public final class BackClickListener implements View.OnClickListener {
    private final ProductCategoryListActivity activity;
    private final int kind;

    public BackClickListener(ProductCategoryListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, so whichever view carries this listener closes the page.
        activity.finish();
    }
}
