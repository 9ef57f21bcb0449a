/*
 * Click listener that closes the password reset screen.
 */
package links;

import android.view.View;

import com.renvovia.user.password.PassWordResetActivity;

/** The password reset screen's toolbar back (kind 8) closes it. */
public final class TermsClickListener implements View.OnClickListener {
    public final PassWordResetActivity activity;
    public final int kind;

    public TermsClickListener(PassWordResetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, so any view this listener is set on closes the activity.
        activity.finish();
    }
}
