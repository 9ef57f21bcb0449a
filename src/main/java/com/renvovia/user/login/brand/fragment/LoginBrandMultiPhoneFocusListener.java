/*
 * One focus listener class serves two fields of a LoginBrandMultiPhoneFragment. The kind from
 * construction picks which static handler receives the view and its new focus state.
 */
package com.renvovia.user.login.brand.fragment;

import android.view.View;

public final class LoginBrandMultiPhoneFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final LoginBrandMultiPhoneFragment fragment;

    public LoginBrandMultiPhoneFocusListener(LoginBrandMultiPhoneFragment loginBrandMultiPhoneFragment, int kind) {
        this.kind = kind;
        this.fragment = loginBrandMultiPhoneFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int kind = this.kind;
        LoginBrandMultiPhoneFragment loginBrandMultiPhoneFragment = this.fragment;
        // Kind 0 goes to the phone handler. Every other kind goes to the e-mail handler, with the
        // view and flag passed unchanged.
        switch (kind) {
            case 0:
                LoginBrandMultiPhoneFragment.onPhoneFocusChanged(loginBrandMultiPhoneFragment, view, z);
                break;
            default:
                LoginBrandMultiPhoneFragment.onEmailFocusChanged(loginBrandMultiPhoneFragment, view, z);
                break;
        }
    }
}
