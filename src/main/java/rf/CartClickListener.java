/*
 * Click handler that routes from the category list page to the bag screen, starting the route from
 * the held activity as its context.
 */
package rf;

import android.view.View;

import com.renvovia.goods.list.view.CategoryListNewActivity;
import com.xiaojinzi.component.impl.Router;

/** Kind 3: the category page's bag button opens the bag. */
public final class CartClickListener implements View.OnClickListener {
    private final CategoryListNewActivity activity;
    private final int kind;

    public CartClickListener(CategoryListNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The host and path have to match the bag screen's route registration for the router to
        // find it.
        Router.with(activity).host("cart").path("loki_cart_activity").forward();
    }
}
