/*
 * Opens the invite history screen from the invite page by starting InviteHistoryActivity with an
 * explicit intent from the owning activity.
 */
package bi;

import android.content.Intent;
import android.view.View;

import com.renvovia.user.invite.InviteHistoryActivity;

import com.renvovia.user.invite.InviteMainActivity;

/** On the invite page, the history row (kind 3) opens the invite history. */
public final class ApplyClickListener implements View.OnClickListener {
    public final InviteMainActivity activity;
    public final int kind;

    public ApplyClickListener(InviteMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The owning activity starts the screen, so back from the history returns to the invite
        // page.
        activity.startActivity(new Intent(activity, InviteHistoryActivity.class));
    }
}
