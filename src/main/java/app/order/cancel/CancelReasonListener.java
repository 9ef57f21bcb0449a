/*
 * Forwards a chosen cancellation reason and its free-text note to the dialog it was built with.
 */
package app.order.cancel;

import com.renvovia.business.bean.order.cancel.ReasonInfoVO;
import com.renvovia.components.order.details.dialog.CancelReasonDialog;

import reasons.CancelReasonCallback;

public final class CancelReasonListener implements CancelReasonCallback {
    public final CancelReasonDialog dialog;

    public CancelReasonListener(CancelReasonDialog cancelReasonDialog) {
        this.dialog = cancelReasonDialog;
    }

    @Override // reasons.CancelReasonCallback
    public final void onCancel(ReasonInfoVO reasonInfoVO, String str) {
        CancelReasonDialog cancelReasonDialog = this.dialog;
        // The reason is set before the custom text, and the text is passed on as given, even if it
        // is empty or null.
        cancelReasonDialog.setSelectedReason(reasonInfoVO);
        cancelReasonDialog.setCustomReason(str);
    }
}
