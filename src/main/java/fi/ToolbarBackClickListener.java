/*
 * A click listener that holds the activity it closes; each click finishes that activity, whichever
 * view the listener is set on.
 */
package fi;

import android.view.View;

import com.renvovia.user.invite.InviteMainActivity;

/** The invite page's toolbar back (kind 2) closes it. */
public final class ToolbarBackClickListener implements View.OnClickListener {
    public final InviteMainActivity activity;
    public final int kind;

    public ToolbarBackClickListener(InviteMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
