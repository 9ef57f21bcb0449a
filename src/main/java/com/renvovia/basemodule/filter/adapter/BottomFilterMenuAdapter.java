/*
 * Binds each filter section as a collapsible row: a title bar with an arrow and an optional
 * selected-color label, over a nested list of options. On every bind, the section's unique type
 * decides the nested list's layout manager, option adapter, click listener and decorations,
 * replacing whatever the recycled row held. Tapping the title flips the section's fold flag in
 * onClick, and updateFoldState re-applies it without rebinding the row.
 */
package com.renvovia.basemodule.filter.adapter;

import util.DensityUtils;
import util.StringUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.ColorFilterTitleUpdater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import price.PriceRangeChangeListener;

import grid.GridItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.category.FilterMenuBody;
import com.renvovia.common.recyclerview.itemdecoration.FilterMenuMatrixIconGridLayoutItemDecoration;
import com.renvovia.common.recyclerview.itemdecoration.GridLayoutManagerSpaceDecoration;

import java.util.List;

import flex.PackageFetchState;

import span.FilterSpanSizeLookup;

/**
 * The adapter is the click handler for every title bar; the row's holder travels in the view tag.
 */
public class BottomFilterMenuAdapter extends BaseQuickAdapter<FilterMenuBody, BaseViewHolder> implements View.OnClickListener {


    public BottomFilterMenuAdapter(List<FilterMenuBody> data) {
        super(R.layout.filter_menu_item, data);

    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, FilterMenuBody item) {

        ConstraintLayout clTitle = helper.getView(R.id.rl_title);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvColor = helper.getView(R.id.tv_color_text);

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        RecyclerView.LayoutManager layoutManager;
        BaseQuickAdapter menuAdapter;

        // 价格区间列表不需要顶部间距
        if (item.getUniqueType() == 8) {
            recyclerView.setPadding(0, 0, 0, 0);
        } else {
            // Other section types get a 15 dp gap above their options.
            recyclerView.setPadding(0, DensityUtils.dp2px(mContext, 15), 0, 0);
        }

        updateTitle(tvTitle, tvColor, item);
        updateFoldState(item, ivArrow, recyclerView);

        // Drop decorations from the previous section type before this row's type adds its own.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }

        //recyclerView layoutManager初始化和item设置
        if (item.getUniqueType() == 3) {

            // Unique type 3 gets a 7-column grid backed by the color image adapter, whose click
            // listener is given this row's title views and section.
            layoutManager = new GridLayoutManager(mContext, 7);
            menuAdapter = new BottomFilterColorImageAdapter(item.getOptionList());
            ((BottomFilterColorImageAdapter) menuAdapter).itemClickListener = new ColorFilterTitleUpdater(this, tvTitle, tvColor, item);
            menuAdapter.setSpanSizeLookup(new FilterSpanSizeLookup(8));

            // The loop above has just cleared all decorations, so this check passes on every bind
            // and exactly one decoration is added.
            if (recyclerView.getItemDecorationCount() == 0) {
                int leftRightMargin = 19;
                // This is the width left after the side margins and seven 24 dp columns, split
                // over the 6 gaps between them. For example, on a 1080 px screen where dp2px gives
                // 3 px per dp: (1080 - 2*57 - 7*72) / 6 = 462 / 6 = 77 px.
                int img = (DensityUtils.getScreenWidth() - 2 * DensityUtils.dp2px(mContext, leftRightMargin) - 7 * DensityUtils.dp2px(mContext, 24)) / 6;
                int spaceSize = DensityUtils.dp2px(mContext, 15);
                recyclerView.addItemDecoration(new FilterMenuMatrixIconGridLayoutItemDecoration(img, spaceSize));
            }

        } else if (item.getUniqueType() == 8) {

            // Unique type 8 gets a plain vertical list for the price range adapter.
            layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            menuAdapter = new BottomFilterPriceRangeAdapter(item.getOptionList());
            ((BottomFilterPriceRangeAdapter) menuAdapter).filterListener = new PriceRangeChangeListener();

        } else if (item.getUniqueType() == 4) {

            layoutManager = new GridLayoutManager(mContext, 4);
            menuAdapter = new BottomFilterGridAdapter(item.getOptionList());
            ((BottomFilterGridAdapter) menuAdapter).itemClickListener = new GridItemClickListener();
            menuAdapter.setSpanSizeLookup(new FilterSpanSizeLookup(8));

            // add item decoration
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridLayoutManagerSpaceDecoration(mContext, 4, 12, 12));
            }

        } else {

            // Any other type falls back to a wrapping row of text chips.
            layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
            menuAdapter = new BottomFilterFlexAdapter(item.getOptionList());
            ((BottomFilterFlexAdapter) menuAdapter).itemClickListener = new PackageFetchState();

        }


        // A new layout manager and adapter are attached on every bind, so option state lives only
        // in the section's option list.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(menuAdapter);

        //标题区域点击事件，标记tag，后续会用到
        clTitle.setTag(helper);
        clTitle.setOnClickListener(this);

    }

    /**
     * 根据折叠状态切换列表显示和箭头图标
     */
    public static void updateFoldState(FilterMenuBody item, ImageView ivArrow, RecyclerView recyclerView) {

        if (ivArrow == null || recyclerView == null) {
            return;
        }

        // A true fold flag shows the list with an up arrow; false hides it and shows a down arrow.
        if (item.isFoldStatus()) {
            recyclerView.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.drawable.arrow_filter_up);
        } else {
            recyclerView.setVisibility(View.GONE);
            ivArrow.setImageResource(R.drawable.arrow_filter_down);
        }

    }

    public static void updateTitle(TextView tvTitle, TextView tvColor, FilterMenuBody item) {
        // With a selected color, the title gets a trailing colon and the label shows the color
        // text. For example, name Color and text Red give "Color:" and "Red". Otherwise the label
        // is hidden.
        if (!StringUtils.isEmpty(item.getSelectedColorText())) {
            tvTitle.setText(item.getName() + ":");
            tvColor.setVisibility(View.VISIBLE);
            tvColor.setText(item.getSelectedColorText());
        } else {
            tvTitle.setText(item.getName());
            tvColor.setVisibility(View.GONE);
        }


    }


    @Override
    public final void onClick(View v) {

        Object tag = v.getTag();

        if (tag instanceof BaseViewHolder) {

            BaseViewHolder holder = (BaseViewHolder) tag;
            // The position is read at click time rather than bind time, so it tracks rows that
            // moved since binding.
            int position = holder.getAbsoluteAdapterPosition();

            // Only the tapped row's views are updated; the adapter is not notified, so the change
            // shows without a rebind.
            getData().get(position).setFoldStatus(!getData().get(position).isFoldStatus());

            RecyclerView recyclerView = holder.getView(R.id.recycler_view);
            ImageView ivArrow = holder.getView(R.id.iv_arrow);

            updateFoldState(getData().get(position), ivArrow, recyclerView);

        }

    }

}
