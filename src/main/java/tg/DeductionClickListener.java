/*
 * A click moves the selector's pager back to its first page, the reasons list, and sets lastPage
 * to 0 to match.
 */
package tg;

import android.view.View;

import com.renvovia.order.cancel.application.view.ReasonSelectorPopupView;

/**
 * Goes back from the descriptions to the reasons.
 */
public final class DeductionClickListener implements View.OnClickListener {
    public final ReasonSelectorPopupView host;
    public final int kind;

    public DeductionClickListener(ReasonSelectorPopupView host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // lastPage is set before the pager moves, so it already reads 0 when the page change
        // happens.
        host.lastPage = 0;
        host.viewPager.setCurrentItem(0);
    }
}
