/*
 * Declares no methods, and EditTextSuperV1 accepts one through setAfterTextChangedListener.
 */
package com.renvovia.user.login.brand.view;

public interface BrandAfterTextChangedListener {

}
