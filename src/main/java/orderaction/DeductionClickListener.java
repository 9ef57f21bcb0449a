package orderaction;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Closes the rules sheet once the user has read it.
 */
public final class DeductionClickListener implements View.OnClickListener {
    public final BasePopupView popupView;
    public final int kind;

    public DeductionClickListener(BasePopupView popupView, int kind) {
        this.popupView = popupView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        popupView.dismiss();
    }
}
