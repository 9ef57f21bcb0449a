/*
 * A single click listener serves both buttons of the verify-email dialog, and `action` picks what
 * a click does. Action 0 only dismisses the dialog. Any other value also dismisses it and then
 * stops the dialog's `countDownHelper` timer. The dialog and the action value are set in the
 * constructor and never change.
 */
package app.observer;

import android.os.CountDownTimer;
import android.view.View;

import com.renvovia.basemodule.dialog.BaseModuleVerifyEmailSendDialog;

public final class VerifyEmailSendClickListener implements View.OnClickListener {
    public final int action;
    public final BaseModuleVerifyEmailSendDialog dialog;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                BaseModuleVerifyEmailSendDialog baseModuleVerifyEmailSendDialog = this.dialog;
                int i = BaseModuleVerifyEmailSendDialog.NO_VALUE;
                baseModuleVerifyEmailSendDialog.dismiss();
                return;
            default:
                BaseModuleVerifyEmailSendDialog baseModuleVerifyEmailSendDialog2 = this.dialog;
                int i2 = BaseModuleVerifyEmailSendDialog.NO_VALUE;
                baseModuleVerifyEmailSendDialog2.dismiss();
                CountDownTimer countDownTimer = this.dialog.countDownHelper;
                // The timer is cancelled only when the dialog holds one; a null `countDownHelper`
                // just leaves after the dismiss.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    return;
                }
                return;
        }
    }

    /**
     * The dialog comes first and the action second, which is the reverse of the field order.
     */
    public VerifyEmailSendClickListener(BaseModuleVerifyEmailSendDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }
}
