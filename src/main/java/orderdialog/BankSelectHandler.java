/*
 * Bank choice handler for the net-banking sheet: it stores the picked bank's index, tells the
 * sheet's listener, then closes the sheet.
 */
package orderdialog;

import com.renvovia.business.body.order.OrderPreviewResponseBody;
import com.renvovia.order.dialog.BottomNetBankingDialog;
import com.renvovia.order.dialog.BottomNetBankingDialogAdapter;

/**
 * The picked bank is marked, handed to the sheet's listener, and the sheet closes.
 */
public final class BankSelectHandler implements BottomNetBankingDialogAdapter.BankSelectListener {
    public final BottomNetBankingDialog dialog;

    public BankSelectHandler(BottomNetBankingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onBankSelected(OrderPreviewResponseBody.BanksBean bank) {
        // indexOf compares with equals, so a bank not in the list gives -1, and duplicate entries
        // give the first match.
        dialog.selectedPosition = dialog.banks.indexOf(bank);
        if (dialog.listener != null) {
            dialog.listener.onNetBankingSelected(bank);
        }
        // The sheet closes even when no listener is set.
        dialog.dismiss();
    }
}
