/*
 * Bottom sheet that lists the banks from a V1 preview in a vertical list, one row per bank showing
 * its name. onCreate builds the list from the banks given to the constructor, so reassigning banks
 * after creation does not refresh the rows. Row taps and the close button go to listener objects
 * built with this popup. The OnBankSelectedListener callback for a picked bank is held in
 * selectedListener and set through setOnSelectedListener.
 */
package com.renvovia.order.cancel.application.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.bean.order.cancel.OrderCancelPreviewBeanV1;

import java.util.List;

import rg.BankClickListener;

import tg.DismissClickListener;

public class BankSelectorPopupView extends BottomPopupView {

    /**
     * The raw List is stored in a typed field without a check, so its elements must be
     * OrderCancelPreviewBeanV1.BankBean or binding a row fails with ClassCastException.
     */
    public BankSelectorPopupView(@NonNull RenvoviaBaseActivity context, List banks) {
        super(context);
        this.banks = banks;
    }

    public List<OrderCancelPreviewBeanV1.BankBean> banks;

    public interface OnBankSelectedListener {
        void onBankSelected(OrderCancelPreviewBeanV1.BankBean bank);
    }

    /**
     * Null until setOnSelectedListener is called; no code in this class reads it, but it is public
     * so the click listeners holding this popup can reach it.
     */
    public OnBankSelectedListener selectedListener;

    @Override
    public final void onCreate() {
        super.onCreate();
        TextView titleText = findViewById(2114322961);
        ImageView closeBtn = findViewById(2114322560);
        closeBtn.setOnClickListener(new DismissClickListener(this, 0));
        titleText.setText(getContext().getText(2114584711));
        RecyclerView recyclerView = findViewById(2114322700);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        BaseQuickAdapter<OrderCancelPreviewBeanV1.BankBean, BaseViewHolder> adapter = new BankAdapter(banks);
        adapter.setOnItemClickListener(new BankClickListener(this, 1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getImplLayoutId() {
        return 2114388062;
    }

    public void setOnSelectedListener(OnBankSelectedListener listener) {
        this.selectedListener = listener;
    }

    /**
     * Static, so it keeps no reference to the popup; each row binds only the bank's name into a
     * single text view.
     */
    public static final class BankAdapter extends BaseQuickAdapter<OrderCancelPreviewBeanV1.BankBean, BaseViewHolder> {

        public BankAdapter(List<OrderCancelPreviewBeanV1.BankBean> data) {
            super(2114388065, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, OrderCancelPreviewBeanV1.BankBean bankBean) {
            baseViewHolder.setText(2114322842, bankBean.getName());
        }
    }
}
