/*
 * A click on the view this is set on dismisses the popup it was built with, which holds the
 * explanation.
 */
package tg;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Closes the explanation once read.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final BasePopupView host;
    public final int kind;

    public OptionClickListener(BasePopupView host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        host.dismiss();
    }
}
