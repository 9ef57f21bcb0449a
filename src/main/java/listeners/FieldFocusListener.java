package listeners;

import android.view.View;
import android.widget.TextView;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.user.address.view.AddressEditActivity;

/**
 * A form field loses focus: left empty, it shows its red marker and error text; filled, the error
 * text hides (INVISIBLE, keeping its space, as validateInputs does).
 */
public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final AddressEditActivity activity;
    public final EditTextSuper editText;
    public final TextView redIcon;
    public final TextView errorText;

    public FieldFocusListener(AddressEditActivity activity, EditTextSuper editText, TextView redIcon, TextView errorText) {
        this.activity = activity;
        this.editText = editText;
        this.redIcon = redIcon;
        this.errorText = errorText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        if (editText.getText().toString().trim().isEmpty()) {
            redIcon.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.VISIBLE);
        } else {
            errorText.setVisibility(View.INVISIBLE);
        }
    }
}
