/*
 * On click, routes from the held activity to the goods module's search screen. It opens above the
 * new-arrivals page, which stays in place.
 */
package clicks;

import android.view.View;

import com.renvovia.goods.list.view.NewArrivalsListActivity;
import com.xiaojinzi.component.impl.Router;

/** Kind 7: the new-arrivals page's search button opens the search page. */
public final class PayClickListener implements View.OnClickListener {
    private final NewArrivalsListActivity activity;
    private final int kind;

    public PayClickListener(NewArrivalsListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // SearchButtonClickListener uses the same host and path, so both buttons reach one search
        // screen.
        Router.with(activity).host("goods").path("search_activity").forward();
    }
}
