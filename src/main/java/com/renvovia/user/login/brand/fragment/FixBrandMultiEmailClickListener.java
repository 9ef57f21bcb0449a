/*
 * One listener class serves two taps on a FixBrandMultiEmailFragment. The kind fixed at
 * construction picks which static fragment action runs, and the tapped view passed to onClick is
 * never read.
 */
package com.renvovia.user.login.brand.fragment;

import android.view.View;

public final class FixBrandMultiEmailClickListener implements View.OnClickListener {
    public final int kind;
    public final FixBrandMultiEmailFragment fragment;

    public FixBrandMultiEmailClickListener(FixBrandMultiEmailFragment fixBrandMultiEmailFragment, int kind) {
        this.kind = kind;
        this.fragment = fixBrandMultiEmailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        FixBrandMultiEmailFragment fixBrandMultiEmailFragment = this.fragment;
        // Kind 0 runs the channel switch. Every other value, 1 or any other number, toggles the
        // person info.
        switch (kind) {
            case 0:
                FixBrandMultiEmailFragment.onChannelSwitchClick(fixBrandMultiEmailFragment);
                break;
            default:
                FixBrandMultiEmailFragment.togglePersonInfo(fixBrandMultiEmailFragment);
                break;
        }
    }
}
