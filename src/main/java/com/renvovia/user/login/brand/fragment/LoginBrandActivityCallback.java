/*
 * A marker interface with no methods, which AssociatedAccountActivityCallback implements.
 */
package com.renvovia.user.login.brand.fragment;

public interface LoginBrandActivityCallback {

}
