/*
 * Bottom popup holding a RecyclerView of pattern key/value rows, drawn by
 * BottomDetailsDialogAdapter with thin divider lines. The list starts empty, so rows show only
 * after data is put into the adapter reached through the public recyclerView field. Two click
 * listeners are attached in onCreate, one on the container view and one on the root view.
 */
package com.renvovia.details.xulong.dialog;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration;
import com.renvovia.details.R;

import detailshelper.SortClickListener;

import java.util.ArrayList;

import detailsdialog.DetailsCloseClickListener;

public class BottomDetailsDialog extends BottomPopupView {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreate, so it stays null until the popup has been created.
     */
    public RecyclerView recyclerView;

    protected BottomDetailsDialog() {
        super(null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.details_dialog_bottom_details;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Listener classes take this dialog plus an int argument; the container and the root get
        // different listener types.
        findViewById(R.id.cl_container).setOnClickListener(new DetailsCloseClickListener(this, 0));
        findViewById(R.id.cl_root).setOnClickListener(new SortClickListener(this, 1));

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // The adapter is built over a new empty list, so the popup shows no rows at first.
        BottomDetailsDialogAdapter mAdapter = new BottomDetailsDialogAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // The divider has a thickness argument of 1 and is drawn in a light grey given as ARGB
        // hex.
        recyclerView.addItemDecoration(new DividerLineItemDecoration(getContext(), 1, Color.parseColor("#FFF4F4F4")));
    }


}
