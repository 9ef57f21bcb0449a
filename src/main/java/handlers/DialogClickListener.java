package handlers;

import android.view.View;

import com.renvovia.user.verify.CenterVerifyEmailDialog;

/**
 * A click on a popup's button, by the kind its owner passes. Kind 8: the e-mail verification
 * notice is done: its listener hears of it and the popup closes.
 */
public final class DialogClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public DialogClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8:
                CenterVerifyEmailDialog dialog = (CenterVerifyEmailDialog) owner;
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
