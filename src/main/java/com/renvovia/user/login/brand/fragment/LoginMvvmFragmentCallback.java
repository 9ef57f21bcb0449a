/*
 * Keeps a LoginMvvmBaseFragment and an int kind in the BrandValueChangeCallback and
 * BrandFocusCallback roles. No method here reads either field.
 */
package com.renvovia.user.login.brand.fragment;

import com.renvovia.user.login.brand.view.BrandFocusCallback;
import com.renvovia.user.login.brand.view.BrandValueChangeCallback;

public final class LoginMvvmFragmentCallback implements BrandValueChangeCallback, BrandFocusCallback {
    public final int kind;
    public final LoginMvvmBaseFragment fragment;

    public LoginMvvmFragmentCallback(LoginMvvmBaseFragment loginMvvmBaseFragment, int kind) {
        this.kind = kind;
        this.fragment = loginMvvmBaseFragment;
    }
}
