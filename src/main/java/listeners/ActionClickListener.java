package listeners;

import android.app.Activity;
import android.view.View;

import com.renvovia.user.invite.InviteHistoryTabLayoutFragment;

/** Kind 3: the invite history's network error view retries the first page. Kind 2: the feedback screen's toolbar back closes it. */
public final class ActionClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public ActionClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((InviteHistoryTabLayoutFragment) host).onLoadRetry();
        } else {
            ((Activity) host).finish();
        }
    }
}
