package com.renvovia.user.login.brand.view;

/**
 * Implemented alongside the OTP listener; declares no methods.
 */
public interface BrandClipboardListener {

}
