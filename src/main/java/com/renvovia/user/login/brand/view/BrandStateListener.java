/*
 * Declares no methods. LoginBrandBaseFragmentCallback implements it alongside
 * AccountSwitchListener.
 */
package com.renvovia.user.login.brand.view;

public interface BrandStateListener {

}
