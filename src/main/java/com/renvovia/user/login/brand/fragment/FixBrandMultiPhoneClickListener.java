/*
 * Taps on FixBrandMultiPhoneFragment views are sent to one of three static actions, picked by the
 * kind given at construction. The tapped view itself is never read.
 */
package com.renvovia.user.login.brand.fragment;

import android.view.View;

public final class FixBrandMultiPhoneClickListener implements View.OnClickListener {
    public final int kind;
    public final FixBrandMultiPhoneFragment fragment;

    public FixBrandMultiPhoneClickListener(FixBrandMultiPhoneFragment fixBrandMultiPhoneFragment, int kind) {
        this.kind = kind;
        this.fragment = fixBrandMultiPhoneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        FixBrandMultiPhoneFragment fixBrandMultiPhoneFragment = this.fragment;
        // Kind 0 switches to the e-mail channel and kind 1 toggles the info panel. Every other
        // value, such as 2 or 9, calls openCountryPickerIfNeeded.
        switch (kind) {
            case 0:
                FixBrandMultiPhoneFragment.switchToEmailChannel(fixBrandMultiPhoneFragment);
                return;
            case 1:
                FixBrandMultiPhoneFragment.toggleInfoPanel(fixBrandMultiPhoneFragment);
                return;
            default:
                FixBrandMultiPhoneFragment.openCountryPickerIfNeeded(fixBrandMultiPhoneFragment);
                return;
        }
    }
}
