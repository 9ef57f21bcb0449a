/*
 * Click listener made for one invite code row, holding that row's code so each row copies its own.
 */
package ji;

import android.view.View;

import com.renvovia.business.body.invite.CreateCodeResponseBody;
import com.renvovia.user.R;

import ui.DimenUtils;

import util.StringUtils;

import com.renvovia.user.invite.InviteMainActivity;

/** Copy on an invite code row (kind 0): the code goes to the clipboard. */
public final class TrackingClickListener implements View.OnClickListener {
    public final int kind;
    public final InviteMainActivity activity;
    public final CreateCodeResponseBody code;

    public TrackingClickListener(int kind, InviteMainActivity activity, CreateCodeResponseBody code) {
        this.kind = kind;
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // The toast appears only when copyToClipboard returns true; otherwise the click shows
        // nothing.
        if (StringUtils.copyToClipboard(code.getCode())) {
            DimenUtils.showToast(R.string.ubc_copied);
        }
    }
}
