/*
 * One click listener class serves six controls of a LoginBrandMultiPhoneFragment. Each instance
 * carries a kind, fixed at construction, that picks one static fragment action. The tapped view is
 * ignored, so the same instance would act the same on any view it is attached to.
 */
package com.renvovia.user.login.brand.fragment;

import android.view.View;

public final class LoginBrandMultiPhoneClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginBrandMultiPhoneFragment fragment;

    public LoginBrandMultiPhoneClickListener(LoginBrandMultiPhoneFragment loginBrandMultiPhoneFragment, int kind) {
        this.kind = kind;
        this.fragment = loginBrandMultiPhoneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        LoginBrandMultiPhoneFragment loginBrandMultiPhoneFragment = this.fragment;
        // Kind 0 opens recent accounts, 1 confirms, 2 switches to e-mail, 3 changes the area and 4
        // handles the subscribe check. Any other kind, 5 or beyond, toggles the person-info view.
        switch (kind) {
            case 0:
                LoginBrandMultiPhoneFragment.onRecentAccountsClick(loginBrandMultiPhoneFragment);
                break;
            case 1:
                LoginBrandMultiPhoneFragment.onConfirmClick(loginBrandMultiPhoneFragment);
                break;
            case 2:
                LoginBrandMultiPhoneFragment.onSwitchToEmailClick(loginBrandMultiPhoneFragment);
                break;
            case 3:
                LoginBrandMultiPhoneFragment.onChangeAreaClick(loginBrandMultiPhoneFragment);
                break;
            case 4:
                LoginBrandMultiPhoneFragment.onSubscribeCheckChanged(loginBrandMultiPhoneFragment);
                break;
            default:
                LoginBrandMultiPhoneFragment.togglePersonInfoView(loginBrandMultiPhoneFragment);
                break;
        }
    }
}
