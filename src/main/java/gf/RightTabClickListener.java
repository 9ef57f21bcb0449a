package gf;

import android.view.View;

import app.tracking.TrackingReporter;

import com.renvovia.goods.category.adapter.CategoryNewRightAdapter;
import com.xiaojinzi.component.impl.Router;

import hf.TabItem;

/**
 * A tap on a sub-category in the right pane: reported, then the goods list of that sub-category
 * of its category opens. kind 0 is the only kind.
 */
public final class RightTabClickListener implements View.OnClickListener {
    public final int kind;
    public final CategoryNewRightAdapter adapter;
    public final TabItem item;

    public RightTabClickListener(int kind, CategoryNewRightAdapter adapter, TabItem item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        TrackingReporter.INSTANCE.trackClick(String.format("NEWCATEGORY:%s:%s", item.categoryId, item.position),
                String.format("subCategory:%s:%s:%s", item.subCategoryId, item.name, item.subPosition));
        Router.with(view.getContext())
                .host("goods")
                .path("product_category_list_activity")
                .putInt("front_category_id_first", item.categoryId)
                .putInt("front_category_id_second", item.subCategoryId)
                .forward();
    }
}
