/*
 * Click listener for one bank row of the net-banking list: it passes that row's bank to the
 * adapter's listener, if one is set.
 */
package orderdialog;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.order.OrderPreviewResponseBody;
import com.renvovia.order.dialog.BottomNetBankingDialogAdapter;

/**
 * A tap on a bank row goes to the list's listener.
 */
public final class BankItemClickHandler implements View.OnClickListener {
    public final BottomNetBankingDialogAdapter adapter;
    public final BaseViewHolder holder;
    public final OrderPreviewResponseBody.BanksBean bank;

    public BankItemClickHandler(BottomNetBankingDialogAdapter adapter, BaseViewHolder holder, OrderPreviewResponseBody.BanksBean bank) {
        this.adapter = adapter;
        this.holder = holder;
        this.bank = bank;
    }

    @Override
    public void onClick(View view) {
        // With no listener set on the adapter, the tap does nothing.
        if (adapter.listener != null) {
            adapter.listener.onBankSelected(bank);
        }
    }
}
