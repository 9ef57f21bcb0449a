/*
 * One listener class serves two taps on a FixBrandIndiaPhoneFragment. The kind fixed at
 * construction picks which static fragment action runs, and the tapped view passed to onClick is
 * never read.
 */
package com.renvovia.user.login.brand.fragment;

import android.view.View;

public final class FixBrandIndiaPhoneClickListener implements View.OnClickListener {
    public final int kind;
    public final FixBrandIndiaPhoneFragment fragment;

    public FixBrandIndiaPhoneClickListener(FixBrandIndiaPhoneFragment fixBrandIndiaPhoneFragment, int kind) {
        this.kind = kind;
        this.fragment = fixBrandIndiaPhoneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        FixBrandIndiaPhoneFragment fixBrandIndiaPhoneFragment = this.fragment;
        // Kind 0 goes to the e-mail channel handler. Every other value, 1 or any other number,
        // toggles the person-info view.
        switch (kind) {
            case 0:
                FixBrandIndiaPhoneFragment.onEmailChannelClick(fixBrandIndiaPhoneFragment);
                break;
            default:
                FixBrandIndiaPhoneFragment.togglePersonInfoView(fixBrandIndiaPhoneFragment);
                break;
        }
    }
}
