package hi;

import android.view.View;

import com.renvovia.user.cpf.CenterCpfChangeResultDialog;

/**
 * A click on a result popup's button, by the kind its owner passes. Kind 0: the CPF change result
 * is confirmed: its listener hears of it and the popup closes.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public PrivacyPolicyClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                CenterCpfChangeResultDialog dialog = (CenterCpfChangeResultDialog) owner;
                if (dialog.resultData != null) {
                    dialog.resultData.onConfirm();
                }
                dialog.dismiss();
                return;
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
