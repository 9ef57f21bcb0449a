/*
 * Bottom sheet that lists net banking options in a RecyclerView with divider lines. The bank list
 * can arrive before or after onCreate. setBanksList always stores it on the dialog, and onCreate
 * builds the adapter from whatever banks holds at that moment. Calls made after onCreate push the
 * list into the existing adapter. Row selection is routed from the adapter through a
 * BankSelectHandler that holds this dialog.
 */
package com.renvovia.order.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.renvovia.business.body.order.OrderPreviewResponseBody;
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration;
import com.renvovia.order.R;

import java.util.ArrayList;
import java.util.List;

import orderdialog.BankSelectHandler;

import popupclick.ConfirmClickHandler;

public class BottomNetBankingDialog extends BottomPopupView {
    public static final int DEFAULT_VALUE = 0;
    public String title = "NET BANKING";
    public RecyclerView recyclerView;
    /**
     * Starts as an empty list, so onCreate can still build an adapter when setBanksList was never
     * called.
     */
    public List<OrderPreviewResponseBody.BanksBean> banks = new ArrayList<>();
    public BottomNetBankingDialogAdapter adapter;
    public int selectedPosition;
    public NetBankingSelectListener listener;

    public BottomNetBankingDialog(@NonNull Context context) {
        super(context);
        addInnerContent();
    }

    @Override
    public int getImplLayoutId() {
        return 2114388034;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(new ConfirmClickHandler(this, 3));
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // The adapter wraps the current banks list and keeps its own selectedPosition default of
        // -1; only setBanksList copies the dialog's position across.
        adapter = new BottomNetBankingDialogAdapter(banks);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerLineItemDecoration(getContext(), LinearLayoutManager.VERTICAL, Color.parseColor("#FFF4F4F4")));
        adapter.setOnNetBankingSelectListener(new BankSelectHandler(this));
    }

    /**
     * selectedPosition is stored on the dialog and, once the adapter exists, handed to it with the
     * new list, so the old list's selected row is not carried over.
     */
    public void setBanksList(int selectedPosition, List<OrderPreviewResponseBody.BanksBean> list) {
        this.banks = list;
        this.selectedPosition = selectedPosition;
        // Before onCreate the adapter is null, so the list and position are only stored here and
        // the list is picked up when onCreate runs.
        if (adapter != null) {
            // The position is set before setNewData so that rows rebound from the new list already
            // see it.
            adapter.selectedPosition = selectedPosition;
            adapter.setNewData(list);
        }
    }

    public interface NetBankingSelectListener {
        void onNetBankingSelected(OrderPreviewResponseBody.BanksBean bank);
    }
}
