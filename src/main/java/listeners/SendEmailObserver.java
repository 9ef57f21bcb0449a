package listeners;

import androidx.lifecycle.Observer;

import com.renvovia.user.verify.VerifyEmailSendActivity;

/** The verification mail was sent (kind 4): Send waits out the countdown again; a failure lets it be pressed at once. */
public final class SendEmailObserver implements Observer<Boolean> {
    public final VerifyEmailSendActivity activity;
    public final int kind;

    public SendEmailObserver(VerifyEmailSendActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean sent) {
        if (Boolean.TRUE.equals(sent)) {
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
                activity.countDownTimer.start();
            }
        } else {
            activity.binding.btnSend.setEnabled(true);
        }
    }
}
