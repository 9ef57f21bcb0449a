package listeners;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.renvovia.user.invite.InviteHistoryTabLayoutFragment;

/**
 * The close or retry control of its host: a popup closes; an empty invite history loads again.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public DismissClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (host instanceof BasePopupView) {
            ((BasePopupView) host).dismiss();
        } else if (host instanceof InviteHistoryTabLayoutFragment) {
            ((InviteHistoryTabLayoutFragment) host).onLoadRetry();
        }
    }
}
