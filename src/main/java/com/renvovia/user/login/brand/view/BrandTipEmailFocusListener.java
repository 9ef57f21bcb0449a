/*
 * Focus listener for a BrandTipEmailAutoCompleteEditView. It forwards only the new focus state to
 * the static onEdFocusChanged and drops the View argument.
 */
package com.renvovia.user.login.brand.view;

import android.view.View;

public final class BrandTipEmailFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final BrandTipEmailAutoCompleteEditView emailView;

    public BrandTipEmailFocusListener(BrandTipEmailAutoCompleteEditView brandTipEmailAutoCompleteEditView, int kind) {
        this.kind = kind;
        this.emailView = brandTipEmailAutoCompleteEditView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int kind = this.kind;
        BrandTipEmailAutoCompleteEditView brandTipEmailAutoCompleteEditView = this.emailView;
        // Both cases make the same call, so kind has no effect. An instance built with kind 0 and
        // one built with kind 1 act the same.
        switch (kind) {
            case 0:
                BrandTipEmailAutoCompleteEditView.onEdFocusChanged(brandTipEmailAutoCompleteEditView, z);
                break;
            default:
                BrandTipEmailAutoCompleteEditView.onEdFocusChanged(brandTipEmailAutoCompleteEditView, z);
                break;
        }
    }
}
