/*
 * Observes a tip string for the new-arrivals tab and shows each non-empty value as a toast through
 * DimenUtils.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.NewArrivalsTabLayoutFragment;

import ui.DimenUtils;

/** Kind 1: a message for the new-arrivals tab is shown to the user. */
public final class ButtonTipClickListener implements Observer<String> {
    private final NewArrivalsTabLayoutFragment fragment;
    private final int kind;

    public ButtonTipClickListener(NewArrivalsTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(String tip) {
        // Null and empty tips are dropped, so resetting the value to empty shows no blank toast.
        if (tip != null && !tip.isEmpty()) {
            DimenUtils.showToast(tip);
        }
    }
}
