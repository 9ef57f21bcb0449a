package ye;

import android.view.View;

import com.xiaojinzi.component.impl.Router;

/**
 * Kind 1: the new-arrivals and category list screens' bag button opens the bag. Kind 4: the category list's
 * wish-list button opens the wish list.
 */
public final class CartClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public CartClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            Router.with(view.getContext()).host("cart").path("loki_cart_activity").forward();
        } else {
            Router.with(view.getContext()).host("goods").path("add_wish_list_activity").forward();
        }
    }
}
