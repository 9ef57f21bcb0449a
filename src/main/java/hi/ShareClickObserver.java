/*
 * Sends the invite page's link through the system share chooser each time a share-dialog click
 * arrives; of the click bean, only whether it is null is checked.
 */
package hi;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.share.ShareDialogClickBean;

import com.renvovia.user.invite.InviteMainActivity;

/** A share target was chosen (kind 1): the invite link goes out through the system share sheet. */
public final class ShareClickObserver implements Observer<ShareDialogClickBean> {
    public final InviteMainActivity activity;
    public final int kind;

    public ShareClickObserver(InviteMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(ShareDialogClickBean click) {
        // Read from the displayed text, so nothing is shared until the page has filled the link
        // in.
        String link = activity.binding.tvLink.getText().toString();
        // A null click or an empty link does nothing.
        if (click == null || TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        // A null chooser title leaves the system's default heading.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
