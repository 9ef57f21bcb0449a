package com.renvovia.user.login.brand.view;

/**
 * Parameter type of EditTextSuperV1.setOnClipboardOperationListener; declares no methods.
 */
public interface ClipboardOperationListener {

}
