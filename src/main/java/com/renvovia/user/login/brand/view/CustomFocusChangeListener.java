package com.renvovia.user.login.brand.view;

/**
 * Parameter type of EditTextSuperV1.setCustomFocusChangeListener; declares no methods.
 */
public interface CustomFocusChangeListener {

}
