package com.renvovia.user.login.brand.view;

/**
 * Told of a tap on XLoginButtonsView's "log in with the app" button.
 */
public interface BrandClipboardListener {
    void onLoginWithRenvoviaClick();
}
