/*
 * Bottom popup listing translation languages. onCreate wires the close icon, fills the
 * RecyclerView with an initially empty BottomTranslateDialogAdapter, and registers a
 * SelectCallback bound to the dialog as its language select listener.
 */
package com.renvovia.details.xulong.dialog;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration;
import com.renvovia.details.R;

import java.util.ArrayList;

import dispatch.SelectCallback;

import app.ui.click2.ClickHandler;

public class BottomTranslateDialog extends BottomPopupView {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public BottomTranslateDialogAdapter adapter;

    protected BottomTranslateDialog() {
        super(null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_goods_bottom_translate;
    }

    @Override
    public final void onCreate() {
        findViewById(R.id.iv_close).setOnClickListener(new ClickHandler(this,10));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        // The adapter starts empty, so no rows show until data is given to it.
        ArrayList list = new ArrayList();
        adapter = new BottomTranslateDialogAdapter(list);
        recyclerView.setAdapter(adapter);
        // Eight hex digits are read alpha first, so the leading FF makes the divider color opaque.
        recyclerView.addItemDecoration(new DividerLineItemDecoration(getContext(), Color.parseColor("#FFF8F6F3")));

        adapter.setOnLanguageSelectListener(new SelectCallback(this,27));
    }
}
