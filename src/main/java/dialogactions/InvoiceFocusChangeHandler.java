package dialogactions;

import android.view.View;

import com.renvovia.business.widget.FocusChangeListener;
import com.renvovia.order.dialog.CenterInvoiceDialog;

/**
 * When the user goes back into the invoice field, the error tip of the last submit goes away.
 */
public final class InvoiceFocusChangeHandler implements FocusChangeListener {
    public final CenterInvoiceDialog dialog;

    public InvoiceFocusChangeHandler(CenterInvoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && dialog.errorTipView != null) {
            dialog.errorTipView.setVisibility(View.GONE);
        }
    }
}
