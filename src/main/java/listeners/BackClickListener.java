/*
 * Closes the invite history screen when its toolbar back control is clicked, by finishing the
 * activity it was built with.
 */
package listeners;

import android.view.View;

import com.renvovia.user.invite.InviteHistoryActivity;

/** The invite history's toolbar back (kind 1) closes it. */
public final class BackClickListener implements View.OnClickListener {
    public final InviteHistoryActivity activity;
    public final int kind;

    public BackClickListener(InviteHistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every click finishes the same activity, whichever view was passed in.
        activity.finish();
    }
}
