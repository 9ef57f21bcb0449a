/*
 * Reports a single visibility state through onChanged with a boolean flag.
 */
package com.renvovia.user.login.brand.view;

public interface BrandVisibilityListener {
    void onChanged(boolean visible);
}
