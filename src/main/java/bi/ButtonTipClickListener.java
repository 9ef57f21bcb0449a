/*
 * Closes the invite introduction screen when its toolbar back is tapped.
 */
package bi;

import android.view.View;

import com.renvovia.user.invite.InviteImageIntroduceActivity;

/** The invite introduction's toolbar back (kind 1) closes it. */
public final class ButtonTipClickListener implements View.OnClickListener {
    public final InviteImageIntroduceActivity activity;
    public final int kind;

    public ButtonTipClickListener(InviteImageIntroduceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // finish() takes this screen off the back stack and returns to whatever started it.
        activity.finish();
    }
}
