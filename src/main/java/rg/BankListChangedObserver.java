/*
 * Opens a bank selector popup each time the observed bank list changes to a non-empty list, and
 * wires its selection back into the after-sales detail page. The chosen bank is stored in
 * activity.selectedBank, which ConfirmClickListener2 requires before it sends anything, and its
 * name goes into tvBankName.
 */
package rg;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.order.cancel.detail.OrderCancelDetailActivity;
import com.renvovia.order.databinding.ActivityOrderCancelDetailBinding;

import com.lxj.xpopup.XPopup;
import com.renvovia.business.bean.order.cancel.OrderCancelPreviewBeanV1;
import com.renvovia.order.cancel.application.view.BankSelectorPopupView;

import java.util.List;

/**
 * Lets the user pick the bank the refund goes to; the chosen bank is kept on the page.
 */
public final class BankListChangedObserver implements Observer<List<OrderCancelPreviewBeanV1.BankBean>> {
    public final OrderCancelDetailActivity activity;
    public final int kind;

    public BankListChangedObserver(OrderCancelDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<OrderCancelPreviewBeanV1.BankBean> info) {
        ActivityOrderCancelDetailBinding binding = activity.binding;
        // A null or empty list opens no popup, so any bank chosen earlier stays in place.
        if (info == null || info.isEmpty()) {
            return;
        }
        BankSelectorPopupView popupView = new BankSelectorPopupView(activity, info);
        popupView.setOnSelectedListener(bank -> {
            activity.selectedBank = bank;
            binding.tvBankName.setText(bank.getName());
        });
        new XPopup.Builder(activity).asCustom(popupView).show();
    }
}
