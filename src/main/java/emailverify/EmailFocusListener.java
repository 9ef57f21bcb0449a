/*
 * Focus listener that checks an e-mail field against Android's Patterns.EMAIL_ADDRESS when the
 * field loses focus.
 */
package emailverify;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.business.widget.FocusChangeListener;

/** An e-mail field loses focus: its error shows while the text is no e-mail address. */
public final class EmailFocusListener implements FocusChangeListener {
    public final EditTextSuper editText;
    public final TextView errorText;

    public EmailFocusListener(EditTextSuper editText, TextView errorText) {
        this.editText = editText;
        this.errorText = errorText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus leaves the error as it was while the user edits.
        if (hasFocus) {
            return;
        }
        boolean valid = Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString().trim()).matches();
        // INVISIBLE keeps the error's space in the layout, so the field does not shift.
        errorText.setVisibility(valid ? View.INVISIBLE : View.VISIBLE);
    }
}
