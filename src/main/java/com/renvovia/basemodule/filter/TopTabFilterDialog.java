/*
 * Popup for one top-tab filter menu, whose uniqueType picks the list layout and adapter. Type 3
 * gives a seven-column color swatch grid, type 8 a vertical price range list, and any other type a
 * wrapping row of option chips. onCreate first shows or hides the selected color text. It then
 * wires clear and apply through handlers that receive this dialog, and clear also gets the list
 * and the color text. Every adapter is built from the same option list and stored in the adapter
 * field.
 */
package com.renvovia.basemodule.filter;

import android.view.View;
import android.widget.TextView;

import androidx.camera.core.processing.SelectionCallbacks;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colorfilter.ColorFilterSelectListener;

import price.PriceRangeChangeListener;
import com.bumptech.glide.TargetRoleCallbacks;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.firebase.crashlytics.internal.common.AppHelpers;
import com.renvovia.ClickDispatcher;
import com.renvovia.basemodule.R;
import com.renvovia.basemodule.filter.adapter.BottomFilterPriceRangeAdapter;
import com.renvovia.basemodule.filter.adapter.BrandBottomFilterColorImageAdapter;
import com.renvovia.basemodule.filter.adapter.TopTabFilterFlexAdapter;
import com.renvovia.business.body.category.FilterMenuBody;
import com.renvovia.business.widget.FixShadowPopupView;
import com.renvovia.common.recyclerview.itemdecoration.FilterMenuMatrixIconGridLayoutItemDecoration;
import com.renvovia.goods.search.view.SearchImageListActivity;
import com.renvovia.theme.ThemeHolder;

import handler.ViewClickHandler;

import app.support.MultiCallback;

import util.StringUtils;

import kotlin.Lazy;

public class TopTabFilterDialog extends FixShadowPopupView {
    public final FilterMenuBody filterMenu;
    /**
     * Typed as a raw BaseQuickAdapter so any branch can store its adapter there; each branch casts
     * back to the concrete type to attach its listener.
     */
    public BaseQuickAdapter adapter;
    public SelectionCallbacks filterCallback;

    public static final int NO_VALUE = 0;

    public TopTabFilterDialog(SearchImageListActivity context, FilterMenuBody filterMenu) {
        super(context);
        this.filterMenu = filterMenu;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.filter_top_dialog_layout;
    }

    @Override
    public final void onCreate() {
        TextView tv_color_text = findViewById(R.id.tv_color_text);
        RecyclerView rv = findViewById(R.id.recycler_view);
        bindColorText(tv_color_text, filterMenu);
        findViewById(R.id.btn_clear).setOnClickListener(new ClickDispatcher(this, 4, rv, tv_color_text));
        findViewById(R.id.btn_apply).setOnClickListener(new ViewClickHandler(this, 20));
        RecyclerView.LayoutManager layoutManager;
        // Every branch assigns both layoutManager and adapter, so both are set by the time they
        // are applied to the list below.
        if (filterMenu.getUniqueType() == 3) {
            int spanCount = 7;
            layoutManager = new GridLayoutManager(getContext(), spanCount);
            Lazy theme = ThemeHolder.newBrandThemeLazy;
            adapter = new BrandBottomFilterColorImageAdapter(filterMenu.getOptionList());
            ((BrandBottomFilterColorImageAdapter)adapter).listener = new ColorFilterSelectListener(this,  tv_color_text);
            // Spacing is only added when the list has no decoration yet, so binding again to the
            // same RecyclerView does not stack it.
            if(rv.getItemDecorationCount() == NO_VALUE){
                // 11 dp horizontal and 12 dp vertical gaps, converted to pixels for the current
                // screen density.
                int space = AppHelpers.dpToPx(getContext(), 11);
                int verticalSpace = AppHelpers.dpToPx(getContext(), 12);
                rv.addItemDecoration(new FilterMenuMatrixIconGridLayoutItemDecoration(space, verticalSpace));
            }

            adapter.setSpanSizeLookup(new MultiCallback(23));
        }else if(filterMenu.getUniqueType() == 8){
            layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            adapter = new BottomFilterPriceRangeAdapter(filterMenu.getOptionList());
            ((BottomFilterPriceRangeAdapter)adapter).filterListener = new PriceRangeChangeListener();
        }else {
            // The flexbox manager lays chips out left to right in rows, and its default wrap moves
            // them onto a new line when the width runs out.
            layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
            adapter = new TopTabFilterFlexAdapter(filterMenu.getOptionList());
            ((TopTabFilterFlexAdapter)adapter).listener = new TargetRoleCallbacks(this, 24);
        }
        rv.setLayoutManager(layoutManager);
        // Declares that adapter changes do not alter the RecyclerView's own size, letting it skip
        // relayout of itself on item updates.
        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
    }



    /**
     * Static, so it needs only the view and the menu; an empty selected color text hides the label
     * with GONE instead of showing a blank line.
     */
    public static void bindColorText(TextView tv_color_text, FilterMenuBody filterMenu) {
        if (!StringUtils.isEmpty(filterMenu.getSelectedColorText())) {
            tv_color_text.setVisibility(View.VISIBLE);
            tv_color_text.setText(filterMenu.getSelectedColorText());
        }else{
            tv_color_text.setVisibility(View.GONE);
        }
    }

}
