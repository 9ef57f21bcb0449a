/*
 * Popup listing the sort options of one filter menu in a vertical list with divider lines.
 * onCreate sets up the list and adds the divider once. It then fills a sort adapter from the
 * menu's option list and routes option clicks through a handler that receives this dialog.
 */
package com.renvovia.basemodule.filter;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.PageCallbacks;
import com.renvovia.basemodule.R;
import com.renvovia.basemodule.filter.adapter.TopTabFilterSortAdapter;
import com.renvovia.business.body.category.FilterMenuBody;
import com.renvovia.business.widget.FixShadowPopupView;
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration;
import com.renvovia.goods.search.view.SearchImageListActivity;

import sortfilter.OnSortFilterListener;

public class TopTabFilterSortDialog extends FixShadowPopupView {

    public final FilterMenuBody filterMenu;
    public OnSortFilterListener filterListener;
    public static final int NO_VALUE = 0;

    public TopTabFilterSortDialog(SearchImageListActivity context, FilterMenuBody filterMenu) {
        super(context);
        this.filterMenu = filterMenu;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.filter_top_sort_dialog_layout;
    }


    @Override
    public final void onCreate() {

        RecyclerView listView = findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        listView.setLayoutManager(layoutManager);
        listView.setHasFixedSize(true);

        // The divider is added only when the list has no decoration yet, so it is not stacked
        // twice on the same RecyclerView.
        if(listView.getItemDecorationCount() == NO_VALUE){
            listView.addItemDecoration(new DividerLineItemDecoration(getContext(), Color.parseColor("#FFF8F6F3")));
        }

        // The adapter is built in each onCreate from the menu's options at that moment.
        TopTabFilterSortAdapter listAdapter = new TopTabFilterSortAdapter(filterMenu.getOptionList());
        listView.setAdapter(listAdapter);

        listAdapter.setOnFilterClickListener(new PageCallbacks(this, 18));

    }

}
