/*
 * Any click on the view this is set on dismisses the popup it was built with, whichever view was
 * clicked.
 */
package tg;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Closes the selector.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final BasePopupView host;
    public final int kind;

    public CancelClickListener(BasePopupView host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // No listener is told; the popup closes at once.
        host.dismiss();
    }
}
