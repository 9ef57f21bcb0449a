package ef;

import android.view.View;

import com.renvovia.goods.arrivals.view.ArrivalsTabLayoutFragment;
import com.renvovia.goods.arrivals.view.NewArrivalsFragment;

/**
 * Kind 0: the button of a new-arrivals tab page's empty state loads the tab again. Kind 1: the
 * retry of the new-arrivals screen's network-error state loads the screen again.
 */
public final class ErrorNetRetryListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public ErrorNetRetryListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((ArrivalsTabLayoutFragment) owner).onLoadRetry();
        } else {
            ((NewArrivalsFragment) owner).onLoadRetry();
        }
    }
}
