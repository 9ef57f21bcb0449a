package gf;

import android.text.TextUtils;
import android.view.View;

import app.tracking.TrackingReporter;

import com.google.common.reflect.s_2;
import com.renvovia.goods.category.adapter.CategoryNewRightAdapter;

import hf.BannerItem;

/** A tap on a category's banner in the right pane: reported, then the banner's link opens. kind 0 is the only kind. */
public final class RightBannerClickListener implements View.OnClickListener {
    public final int kind;
    public final CategoryNewRightAdapter adapter;
    public final BannerItem item;

    public RightBannerClickListener(int kind, CategoryNewRightAdapter adapter, BannerItem item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        TrackingReporter.INSTANCE.trackClick(String.format("NEWCATEGORY:%s:%s", item.categoryId, item.position),
                String.format("banner:%s", item.position));
        if (!TextUtils.isEmpty(item.link)) {
            s_2.navigateTo(view.getContext(), item.link, null, null, null, null);
        }
    }
}
