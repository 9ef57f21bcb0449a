/*
 * Click handler that finishes the category list activity it holds, returning to the screen below
 * it in the back stack.
 */
package rf;

import android.view.View;

import com.renvovia.goods.list.view.CategoryListNewActivity;

/** Kind 1: the category page's back button closes it. */
public final class BackClickListener implements View.OnClickListener {
    private final CategoryListNewActivity activity;
    private final int kind;

    public BackClickListener(CategoryListNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
