package com.renvovia.user.login.brand.view;

import android.view.View;

/**
 * Routes clicks to BrandPhoneTipEditView.onAreaCodeClick, the area code row's click. Every mode
 * makes the same call, and the clicked view is not used.
 */
public final class BrandPhoneTipClickListener implements View.OnClickListener {
    public final int mode;
    public final BrandPhoneTipEditView phoneTipView;

    public BrandPhoneTipClickListener(BrandPhoneTipEditView brandPhoneTipEditView, int i) {
        this.mode = i;
        this.phoneTipView = brandPhoneTipEditView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BrandPhoneTipEditView.onAreaCodeClick(this.phoneTipView);
                return;
            default:
                BrandPhoneTipEditView.onAreaCodeClick(this.phoneTipView);
                return;
        }
    }
}
