/*
 * Validates a feedback field when it loses focus and shows or hides that field's error view; the
 * static isValid can check any field of the activity.
 */
package feedbackform;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.business.widget.FocusChangeListener;

import com.renvovia.user.feedback.FeedBackActivity;

/** A feedback field loses focus: its error shows while it is empty (the e-mail field: while it is no e-mail address). */
public final class FocusErrorListener implements FocusChangeListener {
    public final FeedBackActivity activity;
    public final EditTextSuper editText;
    public final TextView errorText;

    public FocusErrorListener(FeedBackActivity activity, EditTextSuper editText, TextView errorText) {
        this.activity = activity;
        this.editText = editText;
        this.errorText = errorText;
    }

    public static boolean isValid(FeedBackActivity activity, EditTextSuper field) {
        String text = field.getText().toString().trim();
        // An identity comparison with the binding's etEmail selects the e-mail rule; every other
        // field only needs some text.
        if (field == activity.binding.etEmail) {
            return Patterns.EMAIL_ADDRESS.matcher(text).matches();
        }
        return !text.isEmpty();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus leaves the error as it was.
        if (!hasFocus) {
            errorText.setVisibility(isValid(activity, editText) ? View.GONE : View.VISIBLE);
        }
    }
}
