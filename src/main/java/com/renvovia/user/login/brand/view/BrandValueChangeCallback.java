package com.renvovia.user.login.brand.view;

/**
 * The confirm listener of BrandThirdCompleteBottomFloatView; the view acts on the fragment that a
 * LoginMvvmFragmentCallback carries, so it declares no methods.
 */
public interface BrandValueChangeCallback {
}
