/*
 * Shows filter menu sections in a bottom popup as a vertical list. The constructor reads the
 * section list from the bean before calling addInnerContent. onCreate then attaches click
 * listeners built with this dialog to the close, clear and apply buttons, and creates the menu
 * adapter over that same list. refreshItems redraws the rows after callers change the sections,
 * and it does nothing until onCreate has run.
 */
package com.renvovia.basemodule.filter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.FilterClearOrPageBackListener;
import com.google.android.exoplayer2.ui.FilterApplyClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.renvovia.basemodule.R;
import com.renvovia.basemodule.filter.adapter.BottomFilterMenuAdapter;
import com.renvovia.business.bean.list.FilterListBaseBean;
import com.renvovia.business.body.category.FilterMenuBody;

import bi.CloseClickListener;

import java.util.ArrayList;
import java.util.List;

import filterlisteners.FilterApplyListener;
import filterlisteners.FilterCancelListener;
import filterlisteners.FilterClearListener;

public class BottomFilterDialog extends BottomPopupView {

    public BottomFilterMenuAdapter menuAdapter;
    public RecyclerView recyclerView;

    /**
     * Taken once from the bean and may be null; onCreate and refreshItems both treat null as an
     * empty list.
     */
    public final List<FilterMenuBody> bottomFilterMenuDataList;
    public FilterApplyListener filterApplyListener;
    /**
     * Start of the row range that refreshItems redraws.
     */
    public static final int DEFAULT_INDEX = 0;

    public BottomFilterDialog(@NonNull Context context, FilterListBaseBean filterListBaseBean) {
        super(context);

        bottomFilterMenuDataList = filterListBaseBean.getBottomFilterMenuDataList();

        addInnerContent();
    }

    public final void refreshItems() {
        // Both views are set in onCreate, so calls made before the popup is created are ignored.
        if (recyclerView != null && menuAdapter != null) {
            menuAdapter.notifyItemRangeChanged(DEFAULT_INDEX, bottomFilterMenuDataList == null ? 0 : bottomFilterMenuDataList.size());
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this, 1));
        findViewById(R.id.btn_clear).setOnClickListener(new FilterClearOrPageBackListener(this, 2));
        findViewById(R.id.btn_apply).setOnClickListener(new FilterApplyClickListener(this, 1));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // A null section list becomes a new empty list, so the menu shows no rows rather than
        // failing on bind.
        menuAdapter = new BottomFilterMenuAdapter(bottomFilterMenuDataList == null ? new ArrayList<>() : bottomFilterMenuDataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(menuAdapter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.filter_dialog_layout;
    }

    public void setOnFilterApplyListener(FilterApplyListener listener) {
        this.filterApplyListener = listener;
    }

    public void setOnFilterCancelListener(FilterCancelListener listener) {
    }

    public void setOnFilterClearListener(FilterClearListener listener) {
    }
}
