package jf;

import android.view.View;

import com.renvovia.goods.list.view.CategoryListNewActivity;

/** Kind 5: the category page's filter button opens its first filter sheet, once the page has one. */
public final class FilterClickListener implements View.OnClickListener {
    private final CategoryListNewActivity activity;
    private final int kind;

    public FilterClickListener(CategoryListNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity.firstFilterDialog != null) {
            activity.firstFilterDialog.show();
        }
    }
}
