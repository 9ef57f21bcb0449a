package listeners;

import android.view.View;

import com.renvovia.user.invite.InviteHistoryTabLayoutFragment;

/** The invite history's data error view (kind 2) retries the first page. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final InviteHistoryTabLayoutFragment fragment;
    public final int kind;

    public ConfirmClickListener(InviteHistoryTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.onLoadRetry();
    }
}
