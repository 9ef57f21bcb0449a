/*
 * Keeps the activity's cpfNumber in step with the CPF field after every edit; the result observer
 * returns that value once verification passes.
 */
package hi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renvovia.user.cpf.CpfChangeActivity;

/** The CPF field's text is the number the screen returns; typing hides the error. */
public final class CpfTextWatcher implements TextWatcher {
    public final CpfChangeActivity activity;

    public CpfTextWatcher(CpfChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so surrounding spaces never reach the returned number; a null Editable stores
        // an empty string.
        activity.cpfNumber = s == null ? "" : s.toString().trim();
        // Any edit hides a stale error; only focus loss or submit shows it again.
        activity.binding.tvErrorCpf.setVisibility(View.INVISIBLE);
    }
}
