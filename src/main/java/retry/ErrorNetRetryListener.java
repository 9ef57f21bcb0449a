/*
 * Click handler for the promote list page that routes to the wish-list screen, using the held
 * activity as the context the route starts from.
 */
package retry;

import android.view.View;

import com.renvovia.goods.list.view.PromoteListActivity;
import com.xiaojinzi.component.impl.Router;

/** Kind 5: the promote page's wish-list button opens the wish list. */
public final class ErrorNetRetryListener implements View.OnClickListener {
    /**
     * Held only as the route's starting context.
     */
    private final PromoteListActivity activity;
    private final int kind;

    public ErrorNetRetryListener(PromoteListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Router.with(activity).host("goods").path("add_wish_list_activity").forward();
    }
}
