package com.renvovia.user.login.brand.view;

/**
 * Told of a tap on XLoginButtonsView's switch between the phone and the e-mail form.
 */
public interface BrandOtpInputListener {
    void switchLoginType();
}
