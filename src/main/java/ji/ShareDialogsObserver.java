/*
 * LiveData observer that stores the latest share target list on the activity.
 */
package ji;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.share.ShareDialogBean;

import java.util.List;

import com.renvovia.user.invite.InviteMainActivity;

/** The share targets (kind 0) are kept for the share button. */
public final class ShareDialogsObserver implements Observer<List<ShareDialogBean>> {
    public final InviteMainActivity activity;
    public final int kind;

    public ShareDialogsObserver(InviteMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<ShareDialogBean> shares) {
        // Each change replaces the stored reference with the list as given; a null value is stored
        // as null.
        activity.shareDialogs = shares;
    }
}
