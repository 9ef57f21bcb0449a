/*
 * Filters text committed by the input method so that none of the characters in the limitation
 * string reach the field. The constructor reads the initial limitation from the LimitedEditText
 * styleable attribute, and setLimitation can replace it at any time. The wrapper built in
 * onCreateInputConnection reads the field on every commit, so a new value applies without a new
 * connection. Only commitText is filtered: composing text and text set from code pass through
 * unchanged.
 */
package com.renvovia.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.annotation.Nullable;

import com.renvovia.android.infrastructure.component.ui.R;

/**
 * EditTextSuper whose keyboard input drops the characters of its limitation string (read from
 * XML, or set by the screen: ".-" for a CPF, whose dots and dash the screen's formatting adds).
 * An empty or missing limitation lets everything through.
 */
public class LimitedEditText extends EditTextSuper {

    @Nullable
    private String limitation;

    public LimitedEditText(Context context) {
        this(context, null);
    }

    public LimitedEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public LimitedEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getString gives null when the attribute is absent, which leaves every character allowed.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LimitedEditText, defStyleAttr, 0);
        limitation = array.getString(R.styleable.LimitedEditText_limitation);
        // Recycling returns the array to a shared pool, so it must come after the last read.
        array.recycle();
    }

    @Nullable
    public String getLimitation() {
        return limitation;
    }

    public void setLimitation(@Nullable String limitation) {
        this.limitation = limitation;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        // The base view may hand out no connection, and then there is nothing to wrap.
        if (target == null) {
            return null;
        }
        return new InputConnectionWrapper(target, true) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                if (text == null || limitation == null || limitation.isEmpty()) {
                    return super.commitText(text, newCursorPosition);
                }
                // With limitation ".-" and committed text "123.4-5", the loop keeps "12345". If
                // every character is dropped, an empty string is still committed with the same
                // cursor position.
                StringBuilder kept = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    if (limitation.indexOf(text.charAt(i)) < 0) {
                        kept.append(text.charAt(i));
                    }
                }
                return super.commitText(kept, newCursorPosition);
            }
        };
    }
}
