package ui;

import android.view.View;
import android.widget.TextView;

import com.renvovia.business.widget.EditTextSuper;

/** A password field loses focus: its error shows while it has fewer than 6 characters. */
public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public static final int MIN_LENGTH = 6;

    public final EditTextSuper editText;
    public final TextView errorText;

    public PasswordFocusListener(EditTextSuper editText, TextView errorText) {
        this.editText = editText;
        this.errorText = errorText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            errorText.setVisibility(editText.getText().toString().length() < MIN_LENGTH ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
