/*
 * One click listener class serves five controls of a LoginBrandMultiEmailFragment. Each instance
 * carries a kind, set at construction, that picks one static fragment action. The tapped view is
 * ignored, so the same instance would act the same on any view it is attached to.
 */
package com.renvovia.user.login.brand.fragment;

import android.view.View;

public final class LoginBrandMultiEmailClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginBrandMultiEmailFragment fragment;

    public LoginBrandMultiEmailClickListener(LoginBrandMultiEmailFragment loginBrandMultiEmailFragment, int kind) {
        this.kind = kind;
        this.fragment = loginBrandMultiEmailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        LoginBrandMultiEmailFragment loginBrandMultiEmailFragment = this.fragment;
        // Kind 0 shows the recent-accounts popup, 1 submits, 2 switches channel and 3 tracks the
        // subscribe click. Any other kind, 4 or beyond, toggles the person-info view.
        switch (kind) {
            case 0:
                LoginBrandMultiEmailFragment.showRecentAccountsPopup(loginBrandMultiEmailFragment);
                break;
            case 1:
                LoginBrandMultiEmailFragment.onSubmitClick(loginBrandMultiEmailFragment);
                break;
            case 2:
                LoginBrandMultiEmailFragment.onChannelSwitchClick(loginBrandMultiEmailFragment);
                break;
            case 3:
                LoginBrandMultiEmailFragment.trackSubscribeClick(loginBrandMultiEmailFragment);
                break;
            default:
                LoginBrandMultiEmailFragment.togglePersonInfoView(loginBrandMultiEmailFragment);
                break;
        }
    }
}
