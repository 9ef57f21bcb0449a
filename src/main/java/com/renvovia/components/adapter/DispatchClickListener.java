/*
 * Routes a click to one of three handlers chosen by action. Action 0 runs the close handler and 1
 * the go-to-bag handler of a CenterDialogAddToCartReminder target; any other value passes the view
 * and the target, read as a List, to old click tracking.
 */
package com.renvovia.components.adapter;

import android.view.View;

import java.util.List;

public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DispatchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must have the type its action expects, or the cast throws ClassCastException.
        switch (this.action) {
            case 0:
                CenterDialogAddToCartReminder.onCloseClick((CenterDialogAddToCartReminder) this.target, view);
                return;
            case 1:
                CenterDialogAddToCartReminder.onGoToBagClick((CenterDialogAddToCartReminder) this.target, view);
                return;
            default:
                TrackingAdaptersKt.dispatchOldClickTracking(view, (List) this.target);
                return;
        }
    }
}
