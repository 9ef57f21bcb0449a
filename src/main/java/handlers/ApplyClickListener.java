package handlers;

import android.view.View;

import com.renvovia.user.password.PasswordCenterConfirmDialogUpdated;

/**
 * A click on a popup's apply button, by the kind its owner passes. Kind 7: the password-updated
 * notice is confirmed: its listener hears of it and the popup closes.
 */
public final class ApplyClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public ApplyClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7:
                PasswordCenterConfirmDialogUpdated dialog = (PasswordCenterConfirmDialogUpdated) owner;
                if (dialog.callback != null) {
                    dialog.callback.onConfirm();
                }
                dialog.dismiss();
                return;
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
