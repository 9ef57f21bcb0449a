/*
 * Closes the change-e-mail activity once an update result of true is observed.
 */
package handlers;

import androidx.lifecycle.Observer;

import com.renvovia.user.verify.VerifyEmailChangeActivity;

/** The e-mail was changed (kind 4): the change screen closes. */
public final class UpdateEmailObserver implements Observer<Boolean> {
    public final VerifyEmailChangeActivity activity;
    public final int kind;

    public UpdateEmailObserver(VerifyEmailChangeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean updated) {
        // False and null both leave the screen open; Boolean.TRUE.equals avoids unboxing a null.
        if (Boolean.TRUE.equals(updated)) {
            activity.finish();
        }
    }
}
