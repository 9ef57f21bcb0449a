/*
 * Forwards focus changes to BrandCpfView.handleFocusChange on the stored view, passing only the
 * new focus flag.
 */
package com.renvovia.user.login.brand.view;

import android.view.View;

public final class BrandCpfFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final BrandCpfView cpfView;

    public BrandCpfFocusListener(BrandCpfView brandCpfView, int kind) {
        this.kind = kind;
        this.cpfView = brandCpfView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int kind = this.kind;
        BrandCpfView brandCpfView = this.cpfView;
        // The View argument is dropped, and both branches are identical, so every kind value
        // behaves the same.
        switch (kind) {
            case 0:
                BrandCpfView.handleFocusChange(brandCpfView, z);
                break;
            default:
                BrandCpfView.handleFocusChange(brandCpfView, z);
                break;
        }
    }
}
