/*
 * One listener class serves two taps on a FixBrandIndiaEmailFragment. The kind fixed at
 * construction picks which static fragment action runs, and the tapped view passed to onClick is
 * never read.
 */
package com.renvovia.user.login.brand.fragment;

import android.view.View;

public final class FixBrandIndiaEmailClickListener implements View.OnClickListener {
    public final int kind;
    public final FixBrandIndiaEmailFragment fragment;

    public FixBrandIndiaEmailClickListener(FixBrandIndiaEmailFragment fixBrandIndiaEmailFragment, int kind) {
        this.kind = kind;
        this.fragment = fixBrandIndiaEmailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        FixBrandIndiaEmailFragment fixBrandIndiaEmailFragment = this.fragment;
        // Kind 0 switches to the phone channel. Every other value, 1 or any other number, toggles
        // the person info.
        switch (kind) {
            case 0:
                FixBrandIndiaEmailFragment.switchToPhoneChannel(fixBrandIndiaEmailFragment);
                break;
            default:
                FixBrandIndiaEmailFragment.togglePersonInfo(fixBrandIndiaEmailFragment);
                break;
        }
    }
}
