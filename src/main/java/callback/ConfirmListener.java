package callback;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Told when a dialog's confirm button is pressed, with the dialog, so the listener decides
 * whether to dismiss it.
 */
public interface ConfirmListener {
    void onConfirmClick(BasePopupView dialog);
}
