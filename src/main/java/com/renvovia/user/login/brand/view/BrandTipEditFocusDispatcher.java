/*
 * Fans one focus change out to each listener in the BrandTipEditView's list, in list order. Every
 * listener receives the same view and focus flag.
 */
package com.renvovia.user.login.brand.view;

import android.view.View;

public final class BrandTipEditFocusDispatcher implements View.OnFocusChangeListener {
    public final BrandTipEditView tipEditView;

    public BrandTipEditFocusDispatcher(BrandTipEditView brandTipEditView) {
        this.tipEditView = brandTipEditView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        BrandTipEditView brandTipEditView = this.tipEditView;
        for (View.OnFocusChangeListener onFocusChangeListener : brandTipEditView.getOnFocusChangeListenerList()) {
            // Null entries are skipped, so a list holding nulls does not stop the remaining
            // listeners from being told.
            if (onFocusChangeListener != null) {
                onFocusChangeListener.onFocusChange(view, z);
            }
        }
    }
}
