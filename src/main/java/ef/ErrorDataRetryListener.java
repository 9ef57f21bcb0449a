package ef;

import android.app.Activity;
import android.view.View;

import com.renvovia.goods.arrivals.view.NewArrivalsFragment;

/**
 * Kind 0: the retry of the new-arrivals screen's data-error state loads it again. Kind 2: the
 * activity list's back button closes it.
 */
public final class ErrorDataRetryListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public ErrorDataRetryListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((NewArrivalsFragment) owner).onLoadRetry();
        } else {
            ((Activity) owner).finish();
        }
    }
}
