/*
 * On every click, routes through the component Router from the category page to the goods module's
 * add_wish_list_activity page.
 */
package jf;

import android.view.View;

import com.renvovia.goods.list.view.CategoryListNewActivity;
import com.xiaojinzi.component.impl.Router;

/** Kind 3: the category page's wish-list button opens the wish list. */
public final class WishClickListener implements View.OnClickListener {
    private final CategoryListNewActivity activity;
    private final int kind;

    public WishClickListener(CategoryListNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // With the activity as the starting context, host "goods" plus that path picks the page,
        // and forward opens it.
        Router.with(activity).host("goods").path("add_wish_list_activity").forward();
    }
}
