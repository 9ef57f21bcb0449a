/*
 * Any click on the view this is set on dismisses the popup it was built with, whichever view was
 * clicked.
 */
package tg;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Closes the sheet.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final BasePopupView host;
    public final int kind;

    public DismissClickListener(BasePopupView host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        host.dismiss();
    }
}
