/*
 * A click starts the change-e-mail screen on top of the send-verification screen. It passes along
 * the address the send screen holds.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import com.renvovia.user.verify.VerifyEmailChangeActivity;

import com.renvovia.user.verify.VerifyEmailSendActivity;

/** "Change now" on the send-verification screen (kind 6) opens the change-e-mail screen with the current address. */
public final class GoogleClickListener implements View.OnClickListener {
    public final VerifyEmailSendActivity activity;
    public final int kind;

    public GoogleClickListener(VerifyEmailSendActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, VerifyEmailChangeActivity.class);
        // The change screen reads the address under the key "email_name". If the email field is
        // null, the extra is null too.
        intent.putExtra("email_name", activity.email);
        // The send screen is not finished, so back returns to it.
        activity.startActivity(intent);
    }
}
