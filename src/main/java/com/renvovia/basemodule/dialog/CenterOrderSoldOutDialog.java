/*
 * Shows a centered popup that lists sold-out order SKUs, with close, cancel and confirm buttons.
 * The constructor keeps the given list. onCreate sizes the list, attaches
 * CenterOrderSoldOutDialogAdapter and wires the buttons. Close and cancel only dismiss. Confirm
 * passes this dialog to the presenter listener and does not dismiss it here.
 */
package com.renvovia.basemodule.dialog;

import util.DensityUtils;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.cart.OrderSplitResponseBody;

import callback.ConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class CenterOrderSoldOutDialog extends CenterPopupView {
    /**
     * Must be non-null by onCreate, since size() is read there.
     */
    public List<OrderSplitResponseBody.OrdersBean.SkusBean> skus;
    public final static int DEFAULT_VALUE = 0;
    public RecyclerView skuList;
    /**
     * Optional; when null, confirm does nothing.
     */
    public ConfirmListener presenter;
    public Button cancelButton;
    public Button confirmButton;

    public CenterOrderSoldOutDialog(@NonNull Context context, ArrayList<OrderSplitResponseBody.OrdersBean.SkusBean> dataList) {
        super(context);
        this.skus = dataList;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ImageView closeDialogIcon = findViewById(R.id.iv_close);
        skuList = findViewById(R.id.recycler_view);
        // With zero or one SKU, the list is fixed at 128dp; with two or more, the layout decides
        // its height. The cast requires the list's parent to be a LinearLayout, otherwise it
        // throws ClassCastException.
        if (skus.size() <= 1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) skuList.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(skuList.getContext(), 128);
            skuList.setLayoutParams(layoutParams);
        }
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_confirm);
        CenterOrderSoldOutDialogAdapter adapter = new CenterOrderSoldOutDialogAdapter(skus);
        skuList.setLayoutManager(new LinearLayoutManager(getContext()));
        skuList.setHasFixedSize(true);
        skuList.setAdapter(adapter);
        closeDialogIcon.setOnClickListener(view -> dismiss());
        cancelButton.setOnClickListener(view -> dismiss());
        // The dialog itself is passed so the listener can dismiss it or keep it open.
        confirmButton.setOnClickListener(view -> {
            if (presenter != null) {
                presenter.onConfirmClick(CenterOrderSoldOutDialog.this);
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_module_dialog_sold_out;
    }

}
