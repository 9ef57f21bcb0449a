package fi;

import androidx.lifecycle.Observer;

import com.renvovia.user.invite.InviteMainActivity;

/** The user joined the campaign (kind 1): Join can no longer be pressed. */
public final class JoinStatusObserver implements Observer<Boolean> {
    public final InviteMainActivity activity;
    public final int kind;

    public JoinStatusObserver(InviteMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean joined) {
        activity.binding.btnJoin.setEnabled(!Boolean.TRUE.equals(joined));
    }
}
