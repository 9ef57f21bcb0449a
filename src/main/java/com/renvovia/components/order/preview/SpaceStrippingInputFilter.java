/*
 * An Android InputFilter that removes every plain space character from text as it is entered.
 */
package com.renvovia.components.order.preview;

import android.text.InputFilter;
import android.text.Spanned;

/** Removes all spaces from the entered text. */
public final class SpaceStrippingInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int defaultIndex = OrderPreviewVpaInputArea.DEFAULT_INDEX;
        // Only the U+0020 space is removed; tabs and other whitespace pass through unchanged.
        return source.toString().replace(" ", "");
    }
}
