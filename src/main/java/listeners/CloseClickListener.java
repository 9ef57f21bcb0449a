/*
 * Dismisses the popup it was built with whenever the bound view is clicked, closing the goods list
 * sheet.
 */
package listeners;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Closes the goods list sheet.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final BasePopupView popupView;
    public final int kind;

    public CloseClickListener(BasePopupView popupView, int kind) {
        this.popupView = popupView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not consulted; the same popup is dismissed every time.
        popupView.dismiss();
    }
}
