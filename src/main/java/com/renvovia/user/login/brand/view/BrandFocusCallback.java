package com.renvovia.user.login.brand.view;

/**
 * The do-not-remind listener of BrandThirdCompleteBottomFloatView; the view acts on the fragment
 * that a LoginMvvmFragmentCallback carries, so it declares no methods.
 */
public interface BrandFocusCallback {
}
