/*
 * Forwards each focus change, with the focused view and its flag, to
 * BrandOTPView.Companion.onOtpFocusChange for the stored OTP view.
 */
package com.renvovia.user.login.brand.view;

import android.view.View;

public final class BrandOtpFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final BrandOTPView otpView;

    public BrandOtpFocusListener(BrandOTPView brandOTPView, int kind) {
        this.kind = kind;
        this.otpView = brandOTPView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int kind = this.kind;
        BrandOTPView brandOTPView = this.otpView;
        // The branches are identical, so kind 0 and any other value give exactly the same call.
        switch (kind) {
            case 0:
                BrandOTPView.Companion.onOtpFocusChange(brandOTPView, view, z);
                break;
            default:
                BrandOTPView.Companion.onOtpFocusChange(brandOTPView, view, z);
                break;
        }
    }
}
