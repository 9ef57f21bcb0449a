package hi;

import android.view.View;

import env.EnvSuffixHelper;

import com.renvovia.user.cpf.CpfChangeActivity;

/**
 * Submit on the CPF screen (kind 0): the number is checked (Brazil: 11 digits; Mexico: 18
 * characters; elsewhere: not empty); the outcome goes to verifyResult, a bad number shows the error.
 */
public final class GoogleClickListener implements View.OnClickListener {
    public final CpfChangeActivity activity;
    public final int kind;

    public GoogleClickListener(CpfChangeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public static boolean isValid(String number) {
        String text = number == null ? "" : number.trim();
        if (EnvSuffixHelper.isShortIdRegion()) {
            return text.replaceAll("\\D", "").length() == 11;
        }
        if (EnvSuffixHelper.isLongIdRegion()) {
            return text.length() == 18;
        }
        return !text.isEmpty();
    }

    @Override
    public void onClick(View view) {
        boolean valid = isValid(activity.binding.etCpf.getText().toString());
        activity.binding.tvErrorCpf.setVisibility(valid ? View.INVISIBLE : View.VISIBLE);
        activity.viewModel.verifyResult.setValue(valid);
    }
}
