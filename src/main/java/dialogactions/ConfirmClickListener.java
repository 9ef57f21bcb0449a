package dialogactions;

import android.view.View;

import com.renvovia.order.dialog.CenterConfirmDialog;

/**
 * Confirms the dialog: its listener hears of it, then the dialog closes.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final CenterConfirmDialog dialog;
    public final int kind;

    public ConfirmClickListener(CenterConfirmDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
        dialog.dismiss();
    }
}
