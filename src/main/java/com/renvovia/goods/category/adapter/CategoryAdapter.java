/*
 * Binds the category tabs to rows, one CategoryTab per row. Each bind does four things: it tags
 * the row with its exposure data, it sizes the logo to a fixed height while keeping the image's
 * aspect ratio, it loads the logo, and it gives the row a click listener that holds the adapter
 * and the tab.
 */
package com.renvovia.goods.category.adapter;

import util.DensityUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.library.R;

import fc.ExposeItem;

import gf.CategoryItemClickListener;

import if_.CategoryTab;

import java.util.ArrayList;

import image.ImageLoader;

import tb.ItemClickListener;

public class CategoryAdapter extends BaseQuickAdapter<CategoryTab, BaseViewHolder> {
    public ItemClickListener trackListener;
    public CategoryAdapter(@Nullable ArrayList<CategoryTab> arrayList) {
        // The number is the layout resource the library inflates for every row.
        super(2097414163, arrayList);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, CategoryTab item) {
        CategoryTab categoryTab = item;
        View divider = holder.getView(2097348728);
        ImageView ivCategoryLogo = (ImageView) holder.getView(2097348689);
        TextView tvCategoryName = (TextView) holder.getView(2097348883);

        View itemView = holder.itemView;
        // The tag carries only the row's binding position, so the exposure tracker can tell which
        // row it saw.
        ExposeItem exposeData = new ExposeItem(null, false, holder.getBindingAdapterPosition(), null);
        if (itemView != null) {
            itemView.setTag(R.id.tag_list_item_exposed_data, exposeData);
        }

        tvCategoryName.setText(categoryTab.name);
        // Only the last row shows the divider. Every other row keeps the divider's space but hides
        // it.
        if ((holder.getAdapterPosition() == getData().size() - 1)) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.INVISIBLE);
        }
        // Width over height, so a 200×100 image gives 2.0 and the logo is twice as wide as it is
        // tall.
        float ratio = (float) categoryTab.image.getWidth() / categoryTab.image.getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivCategoryLogo.getLayoutParams();

        // The height is fixed at 86dp in pixels. At density 3 that is 258px, and with a ratio of
        // 2.0 the width becomes 516px.
        int param = DensityUtils.dp2px(mContext, 86);
        layoutParams.height = param;
        layoutParams.width = (int) (param * ratio);
        ivCategoryLogo.setLayoutParams(layoutParams);
        ImageLoader.getInstance().load(ivCategoryLogo, categoryTab.image.getImageUrl());
        // A new listener is made on each bind, so it always refers to the tab now in this row, not
        // a recycled one.
        holder.itemView.setOnClickListener(new CategoryItemClickListener(this,categoryTab));
    }


    /**
     * Replaces any listener set before. The adapter only stores it.
     */
    public void setOnTrackClickListener(ItemClickListener itemClickListener) {
        this.trackListener = itemClickListener;
    }
}
