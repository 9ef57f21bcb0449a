/*
 * A plain LinearLayout subclass with the constructors used for creation from code and from XML; it
 * adds no behavior of its own.
 */
package com.renvovia.order.cancel.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class PromptEditTextView extends LinearLayout {

    public PromptEditTextView(Context context) {
        super(context);
    }


    public PromptEditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


}
