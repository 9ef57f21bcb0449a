/*
 * Mirrors a form field's emptiness in its required marker on the address edit screen, checking
 * again after each text change.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.user.address.view.AddressEditActivity;

/** A form field's red marker goes once the field has text and comes back when it is emptied. */
public final class FieldTextWatcher implements TextWatcher {
    public final AddressEditActivity activity;
    public final EditTextSuper editText;
    public final TextView redIcon;

    public FieldTextWatcher(AddressEditActivity activity, EditTextSuper editText, TextView redIcon) {
        this.activity = activity;
        this.editText = editText;
        this.redIcon = redIcon;
    }

    /**
     * Edits in progress are ignored; only the settled text after each change matters.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the EditTextSuper's current text, trimmed, so input made only of spaces counts as
        // empty: typing "12" hides the marker (GONE), and deleting back to "" shows it again. The
        // error text is not touched here.
        redIcon.setVisibility(editText.getText().toString().trim().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
