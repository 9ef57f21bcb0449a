package ef;

import android.view.View;

import com.renvovia.goods.arrivals.view.NewArrivalsFragment;

/** Kind 0: the button of the new-arrivals screen's empty state loads it again. */
public final class EmptyRetryListener implements View.OnClickListener {
    private final NewArrivalsFragment fragment;
    private final int kind;

    public EmptyRetryListener(NewArrivalsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.onLoadRetry();
    }
}
