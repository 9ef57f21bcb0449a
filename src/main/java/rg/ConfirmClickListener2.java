/*
 * Builds the refund bank card request from the chosen bank and three input fields, then shows it
 * in a confirmation dialog. The view model call sits only in the lambda handed to the dialog's
 * setListener, so the click itself sends nothing.
 */
package rg;

import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.renvovia.business.bean.order.cancel.UpdateRefundBankCardRequestBody;
import com.renvovia.order.cancel.detail.OrderCancelDetailActivity;
import com.renvovia.order.cancel.detail.OrderReturnDetailsBankInfoCenterDialog;
import com.renvovia.order.databinding.ActivityOrderCancelDetailBinding;

/**
 * Sends the bank account the refund goes to: the user checks the details in a dialog first, and
 * the account is saved once confirmed. Nothing is sent before a bank is chosen.
 */
public final class ConfirmClickListener2 implements View.OnClickListener {
    public final OrderCancelDetailActivity activity;
    public final int kind;

    public ConfirmClickListener2(OrderCancelDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Without a chosen bank the click does nothing; selectedBank is set through the popup that
        // BankListChangedObserver opens.
        if (activity.selectedBank == null) {
            return;
        }
        ActivityOrderCancelDetailBinding binding = activity.binding;
        UpdateRefundBankCardRequestBody body = new UpdateRefundBankCardRequestBody();
        body.setAfterSalesId(activity.afterSalesId);
        body.setBankName(activity.selectedBank.getName());
        // Each field is trimmed and an empty field gives an empty string rather than null; for
        // example "  1234 " becomes "1234".
        body.setCardNo(text(binding.etBankNumber.getText()));
        body.setHolderName(text(binding.etBankHolderName.getText()));
        body.setBankCode(text(binding.etBankCode.getText()));
        OrderReturnDetailsBankInfoCenterDialog dialog = new OrderReturnDetailsBankInfoCenterDialog(activity, body);
        dialog.setListener(null, () -> activity.viewModel.updateRefundBankCard(body));
        new XPopup.Builder(activity).asCustom(dialog).show();
    }

    /**
     * TextUtils.isEmpty is true for null as well as empty text, so both yield "".
     */
    private static String text(CharSequence text) {
        return TextUtils.isEmpty(text) ? "" : text.toString().trim();
    }
}
