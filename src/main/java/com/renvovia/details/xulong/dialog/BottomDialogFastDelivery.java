/*
 * Bottom popup showing a numbered list of text lines through BottomDialogFastDeliveryAdapter.
 * onCreate wires a close listener to the container and creates the list with an empty adapter.
 */
package com.renvovia.details.xulong.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.renvovia.details.R;

import java.util.ArrayList;

import detailsdialog.FastDeliveryCloseClickListener;

public class BottomDialogFastDelivery extends BottomPopupView {
    public static final int DEFAULT_INDEX = 0;

    protected BottomDialogFastDelivery() {
        super(null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.details_dialog_bottom_fast_delivery;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        findViewById(R.id.cl_container).setOnClickListener(new FastDeliveryCloseClickListener(this, 0));

        // The RecyclerView is kept only in a local variable, so nothing outside onCreate can reach
        // its adapter through this class.
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        BottomDialogFastDeliveryAdapter mAdapter = new BottomDialogFastDeliveryAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);

    }


}
