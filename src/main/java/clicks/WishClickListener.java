/*
 * On click, routes from the held activity to the goods module's wish-list screen. The new-arrivals
 * page stays open beneath it.
 */
package clicks;

import android.view.View;

import com.renvovia.goods.list.view.NewArrivalsListActivity;
import com.xiaojinzi.component.impl.Router;

/** Kind 5: the new-arrivals page's wish-list button opens the wish list. */
public final class WishClickListener implements View.OnClickListener {
    private final NewArrivalsListActivity activity;
    private final int kind;

    public WishClickListener(NewArrivalsListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Unlike the bag route, the wish list is reached under the goods host, beside the search
        // screen.
        Router.with(activity).host("goods").path("add_wish_list_activity").forward();
    }
}
