package com.renvovia.user.login.brand.view;

/**
 * Parameter type of EditTextSuperV1.setTextContentChangeListener; declares no methods.
 */
public interface TextContentChangeListener {

}
