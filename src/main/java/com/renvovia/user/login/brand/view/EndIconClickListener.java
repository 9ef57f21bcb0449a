package com.renvovia.user.login.brand.view;

/**
 * Parameter type of EditTextSuperV1.setEndIconClickListener; declares no methods.
 */
public interface EndIconClickListener {

}
