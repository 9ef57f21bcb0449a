package listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.user.verify.VerifyEmailChangeActivity;

/** The new e-mail is invalid or does not match its confirmation (kind 2): the confirmation's error shows. */
public final class EmailChangeErrorObserver implements Observer<Boolean> {
    public final VerifyEmailChangeActivity activity;
    public final int kind;

    public EmailChangeErrorObserver(VerifyEmailChangeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean error) {
        activity.binding.tvErrorEmailConfirm.setVisibility(Boolean.TRUE.equals(error) ? View.VISIBLE : View.INVISIBLE);
    }
}
