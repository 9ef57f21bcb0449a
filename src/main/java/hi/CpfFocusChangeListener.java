package hi;

import android.view.View;

import com.renvovia.user.cpf.CpfChangeActivity;

/** The CPF field loses focus: its error shows while the number is not valid. */
public final class CpfFocusChangeListener implements View.OnFocusChangeListener {
    public final CpfChangeActivity activity;

    public CpfFocusChangeListener(CpfChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            boolean valid = GoogleClickListener.isValid(activity.binding.etCpf.getText().toString());
            activity.binding.tvErrorCpf.setVisibility(valid ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
