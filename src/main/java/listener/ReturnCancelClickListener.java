package listener;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * The cancel button of the return dialog: it only closes the dialog it belongs to.
 */
public final class ReturnCancelClickListener implements View.OnClickListener {
    public final BasePopupView dialog;

    public ReturnCancelClickListener(BasePopupView dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
