/*
 * On every click, routes through the component Router to the goods module's search_activity page,
 * starting from the category list activity.
 */
package jf;

import android.view.View;

import com.renvovia.goods.list.view.ProductCategoryListActivity;
import com.xiaojinzi.component.impl.Router;

/** Kind 6: the category list's search button opens the search page. */
public final class SearchClickListener implements View.OnClickListener {
    private final ProductCategoryListActivity activity;
    private final int kind;

    public SearchClickListener(ProductCategoryListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The host and the path together name the target page, and forward starts the navigation.
        Router.with(activity).host("goods").path("search_activity").forward();
    }
}
