/*
 * Keeps a required-field marker in step with a text field's content, checking it again after every
 * edit.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/** City and province: the red marker shows while the field is empty. */
public final class CityTextWatcher implements TextWatcher {
    public final TextView field;
    public final TextView redIcon;

    public CityTextWatcher(TextView field, TextView redIcon) {
        this.field = field;
        this.redIcon = redIcon;
    }

    /**
     * Edits in progress are ignored; only the settled text is checked, in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The field is trimmed before the check, so "   " still shows the marker (VISIBLE), and
        // GONE frees the marker's space once text is present.
        redIcon.setVisibility(field.getText().toString().trim().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
