/*
 * Shows the observed bag count on the toolbar badge of the new-arrivals fragment.
 */
package ye;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.business.databinding.IncludeToolbarListBinding;
import com.renvovia.goods.arrivals.view.NewArrivalsFragment;
import com.renvovia.goods.databinding.NewMainFragmentBinding;

/** Kind 1: a positive bag count shows on the new-arrivals toolbar's bag button; none hides the number. */
public final class ToolbarCountObserver implements Observer<Integer> {
    private final NewArrivalsFragment fragment;
    private final int kind;

    public ToolbarCountObserver(NewArrivalsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer count) {
        // The binding is cast at each change, so the fragment's binding must already exist when a
        // count arrives.
        IncludeToolbarListBinding toolbar = ((NewMainFragmentBinding) fragment.binding).rlToolbar;
        if (count != null && count > 0) {
            // Counts above 99 are capped; e.g. 100 gives "99+" and 42 gives "42".
            toolbar.tvToolbarCartNum.setText(count > 99 ? "99+" : String.valueOf(count));
            toolbar.tvToolbarCartNum.setVisibility(View.VISIBLE);
        } else {
            // A null, zero or negative count hides the badge.
            toolbar.tvToolbarCartNum.setVisibility(View.GONE);
        }
    }
}
