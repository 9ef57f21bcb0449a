/*
 * A cancel callback bound to one popup; cancelling closes that popup.
 */
package dismiss;

import com.lxj.xpopup.core.BasePopupView;

import ga.CancelListener;

/**
 * The user stays: the dialog closes.
 */
public final class DialogCancelListener implements CancelListener {
    public final BasePopupView dialog;
    public final int kind;

    public DialogCancelListener(BasePopupView dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onCancel() {
        // Only the popup is dismissed here; no other state is changed.
        dialog.dismiss();
    }
}
