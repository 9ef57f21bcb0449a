package callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.renvovia.user.invite.InviteCenterDialogCreateCode;

/**
 * The copy button of a popup, by the kind its owner passes. Kind 1: the new invite code goes to
 * the clipboard.
 */
public final class CopyClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public CopyClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                InviteCenterDialogCreateCode dialog = (InviteCenterDialogCreateCode) owner;
                ClipboardManager clipboard = (ClipboardManager) dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("invite_code", dialog.inviteCode));
                return;
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
