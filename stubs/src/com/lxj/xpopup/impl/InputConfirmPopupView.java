// Stand-in for XPopup (not served by Maven Central): a centred popup with a text field.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class InputConfirmPopupView extends CenterPopupView {
    private EditText editText;

    public InputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        if (editText == null) {
            editText = new EditText(getContext());
            contentContainer.addView(editText);
        }
    }

    public EditText getEditText() {
        addInnerContent();
        return editText;
    }
}
