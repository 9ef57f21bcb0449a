package dialogactions;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * The only button of the message dialog: it closes it.
 */
public final class ContentConfirmClickHandler implements View.OnClickListener {
    public final BasePopupView popupView;
    public final int kind;

    public ContentConfirmClickHandler(BasePopupView popupView, int kind) {
        this.popupView = popupView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        popupView.dismiss();
    }
}
