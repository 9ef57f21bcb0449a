/*
 * Holds the send-verification activity so that a click on the toolbar's back view can end it.
 */
package clicks;

import android.view.View;

import com.renvovia.user.verify.VerifyEmailSendActivity;

/** The send-verification screen's toolbar back (kind 5) closes it. */
public final class ShippingPolicyClickListener implements View.OnClickListener {
    public final VerifyEmailSendActivity activity;
    public final int kind;

    public ShippingPolicyClickListener(VerifyEmailSendActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // finish drops the screen and returns to whatever started it.
        activity.finish();
    }
}
