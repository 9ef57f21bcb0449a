/*
 * LiveData observer that writes the latest invite link into the page's link text view.
 */
package ji;

import androidx.lifecycle.Observer;

import com.renvovia.user.invite.InviteMainActivity;

/** The invite link (kind 0) shows on the page. */
public final class ShareUrlObserver implements Observer<String> {
    public final InviteMainActivity activity;
    public final int kind;

    public ShareUrlObserver(InviteMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(String url) {
        // A null url shows as empty text, since TextView treats null text as empty.
        activity.binding.tvLink.setText(url);
    }
}
