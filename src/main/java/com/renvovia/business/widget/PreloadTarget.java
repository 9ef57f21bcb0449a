package com.renvovia.business.widget;

/**
 * What EditTextSuper tells after each change of its text (setTextContentChangeListener); a single
 * method, so it can be given as a lambda.
 */
public interface PreloadTarget {
    void onTextContentChanged(String text);
}
