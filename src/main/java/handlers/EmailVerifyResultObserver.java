/*
 * Draws the verification outcome on the result activity's binding: one Boolean picks both the icon
 * and the text, and then the text is made visible.
 */
package handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.user.R;

import com.renvovia.user.verify.VerifyEmailResultActivity;

/** Whether the e-mail is verified (kind 4): the result icon and its words show success or failure. */
public final class EmailVerifyResultObserver implements Observer<Boolean> {
    public final VerifyEmailResultActivity activity;
    public final int kind;

    public EmailVerifyResultObserver(VerifyEmailResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean verified) {
        // Boolean.TRUE.equals treats null as false, so a missing result shows the failure icon and
        // text instead of throwing while unboxing.
        activity.binding.ivResultIcon.setImageResource(Boolean.TRUE.equals(verified)
                ? R.drawable.icon_apply_success : R.drawable.icon_apply_fail);
        activity.binding.tvResult.setText(Boolean.TRUE.equals(verified)
                ? R.string.verify_email_result_success : R.string.verify_email_result_fail);
        // This observer only ever makes the text visible and never hides it again.
        activity.binding.tvResult.setVisibility(View.VISIBLE);
    }
}
