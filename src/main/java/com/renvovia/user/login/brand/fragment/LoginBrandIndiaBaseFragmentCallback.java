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
}
