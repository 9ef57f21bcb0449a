package ye;

import android.view.View;

import com.renvovia.goods.arrivals.view.ArrivalsTabLayoutFragment;
import com.xiaojinzi.component.impl.Router;

/**
 * Kind 1: the retry of an arrivals tab's network-error state loads the tab again. Kind 3: the
 * activity list's wish-list button opens the wish list.
 */
public final class RetryNetListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public RetryNetListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((ArrivalsTabLayoutFragment) owner).onLoadRetry();
        } else {
            Router.with(view.getContext()).host("goods").path("add_wish_list_activity").forward();
        }
    }
}
