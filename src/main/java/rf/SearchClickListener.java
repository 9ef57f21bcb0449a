/*
 * Navigates from the category page to the search page on a tap: onClick builds a Router request
 * for host goods and path search_activity, with the activity as the caller, and forwards it
 * without any extras.
 */
package rf;

import android.view.View;

import com.renvovia.goods.list.view.CategoryListNewActivity;
import com.xiaojinzi.component.impl.Router;

/** Kind 2: the category page's search button opens the search page. */
public final class SearchClickListener implements View.OnClickListener {
    private final CategoryListNewActivity activity;
    private final int kind;

    public SearchClickListener(CategoryListNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Router.with(activity).host("goods").path("search_activity").forward();
    }
}
