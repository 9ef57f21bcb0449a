package com.renvovia.user.login.brand.view;

/**
 * Told the checkbox state after each tap on the bottom float view's cbCheck.
 */
public interface BrandInputStateCallback {
    void onTextChanged(boolean checked);
}
