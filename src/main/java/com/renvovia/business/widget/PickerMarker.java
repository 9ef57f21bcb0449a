package com.renvovia.business.widget;

/**
 * What EditTextSuper tells after each text change; implementers that do nothing then keep the
 * default.
 */
public interface PickerMarker {
    default void onTextChanged(String text) {
    }
}
