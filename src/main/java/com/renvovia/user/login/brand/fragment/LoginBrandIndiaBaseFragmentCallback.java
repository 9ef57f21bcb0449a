package com.renvovia.user.login.brand.fragment;

import com.renvovia.user.login.brand.view.BrandClipboardListener;
import com.renvovia.user.login.brand.view.BrandOtpInputListener;

/**
 * Serves both clipboard and OTP input roles; kind tells apart instances on the same fragment.
 */
public final class LoginBrandIndiaBaseFragmentCallback implements BrandClipboardListener, BrandOtpInputListener {
    public final int kind;
    public final LoginBrandIndiaBaseFragment fragment;

    public LoginBrandIndiaBaseFragmentCallback(LoginBrandIndiaBaseFragment loginBrandIndiaBaseFragment, int kind) {
        this.kind = kind;
        this.fragment = loginBrandIndiaBaseFragment;
    }

    @Override
    public void onLoginWithRenvoviaClick() {
        this.fragment.onLoginButtonClick();
    }

    /**
     * Kind 0 (the e-mail form) switches to the phone form; any other kind is the phone form, which
     * switches to e-mail.
     */
    @Override
    public void switchLoginType() {
        if (this.kind == 0) {
            ((LoginBrandIndiaEmailFragment) this.fragment).changeToPhone();
        } else {
            ((LoginBrandIndiaPhoneFragment) this.fragment).switchToEmail();
        }
    }
}
