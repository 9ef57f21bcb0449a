/*
 * Finishes the change-e-mail activity it was built with on any click, whatever view was clicked.
 */
package handlers;

import android.view.View;

import com.renvovia.user.verify.VerifyEmailChangeActivity;

/** The change-e-mail screen's toolbar back (kind 8) closes it. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final VerifyEmailChangeActivity activity;
    public final int kind;

    public ConfirmClickListener(VerifyEmailChangeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // No result is set before finishing.
        activity.finish();
    }
}
