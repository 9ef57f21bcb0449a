package com.renvovia.goods.category.adapter;

import android.view.View;

/**
 * A tap on a page of the category banner: hands the page's resource and position to the
 * adapter's item click listener.
 */
public class BannerItemListener implements View.OnClickListener {
    private final CategoryBannerTypeAdapter adapter;
    private final int position;

    public BannerItemListener(CategoryBannerTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.OnBannerClick(adapter.getData(position), position);
        }
    }
}
