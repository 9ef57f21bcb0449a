package com.renvovia.user.login.brand.view;

/**
 * Implemented by LoginBrandIndiaBaseFragmentCallback; declares no methods.
 */
public interface BrandOtpInputListener {

}
