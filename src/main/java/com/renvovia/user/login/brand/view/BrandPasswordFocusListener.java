/*
 * Forwards every focus change to BrandPasswordView.onPasswordFocusChange, together with the stored
 * password view, the view whose focus changed and whether it now has focus.
 */
package com.renvovia.user.login.brand.view;

import android.view.View;

public final class BrandPasswordFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final BrandPasswordView passwordView;

    public BrandPasswordFocusListener(BrandPasswordView brandPasswordView, int i) {
        this.mode = i;
        this.passwordView = brandPasswordView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.mode;
        BrandPasswordView brandPasswordView = this.passwordView;
        // Both branches make the same call, so the mode value given to the constructor never
        // changes the result.
        switch (i) {
            case 0:
                BrandPasswordView.onPasswordFocusChange(brandPasswordView, view, z);
                return;
            default:
                BrandPasswordView.onPasswordFocusChange(brandPasswordView, view, z);
                return;
        }
    }
}
