/*
 * Rebuilds the invite page's code rows whenever the observed code list changes, handing each code
 * to the activity to draw its row.
 */
package bi;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.invite.CreateCodeResponseBody;

import java.util.List;

import com.renvovia.user.invite.InviteMainActivity;

/** The user's invite codes (kind 2): one row each, replacing the rows shown before. */
public final class CodeListObserver implements Observer<List<CreateCodeResponseBody>> {
    public final InviteMainActivity activity;
    public final int kind;

    public CodeListObserver(InviteMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<CreateCodeResponseBody> codes) {
        // This runs before the null check, so a null update leaves the container with no rows at
        // all.
        activity.binding.llContainerCode.removeAllViews();
        if (codes != null) {
            for (CreateCodeResponseBody code : codes) {
                activity.addCodeView(code);
            }
        }
    }
}
