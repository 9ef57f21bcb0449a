package ef;

import androidx.lifecycle.Observer;

import com.renvovia.goods.arrivals.view.NewArrivalsFragment;

/** Kind 0: each load state of the new-arrivals screen switches its loading, error, empty or content view. */
public final class PageStatusObserver implements Observer<Integer> {
    private final NewArrivalsFragment fragment;
    private final int kind;

    public PageStatusObserver(NewArrivalsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer status) {
        if (status != null) {
            fragment.showLoadingStatus(status);
        }
    }
}
