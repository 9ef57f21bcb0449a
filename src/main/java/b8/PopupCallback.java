package b8;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/** A popup's shown and dismissed moments, for a page that needs no popup in hand. */
public abstract class PopupCallback extends SimpleCallback {
    public void onShow() {
    }

    public void onDismiss() {
    }

    @Override
    public void onShow(BasePopupView popupView) {
        onShow();
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        onDismiss();
    }
}
