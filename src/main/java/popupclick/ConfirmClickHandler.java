/*
 * A click listener tied to one popup view: a click on any view it is set on dismisses that popup,
 * whatever kind it was built with.
 */
package popupclick;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Closes the net banking sheet.
 */
public final class ConfirmClickHandler implements View.OnClickListener {
    public final BasePopupView popupView;
    public final int kind;

    public ConfirmClickHandler(BasePopupView popupView, int kind) {
        this.popupView = popupView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        popupView.dismiss();
    }
}
