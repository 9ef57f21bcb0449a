/*
 * Handles a tap on a row of the bank selector sheet: the bank at the tapped position in host.banks
 * goes to the host's selection listener when one is set, and the sheet is dismissed either way.
 */
package rg;

import android.view.View;

import com.renvovia.order.cancel.application.view.BankSelectorPopupView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A bank was picked: the form gets it, and the sheet closes.
 */
public final class BankClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BankSelectorPopupView host;
    public final int kind;

    public BankClickListener(BankSelectorPopupView host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (host.selectedListener != null) {
            host.selectedListener.onBankSelected(host.banks.get(position));
        }
        host.dismiss();
    }
}
