/*
 * On a tap, a click event keyed by the goods' category and slot is logged, then the router opens
 * the goods detail screen for that goods id.
 */
package gf;

import android.view.View;

import app.tracking.TrackingReporter;

import com.renvovia.goods.category.adapter.CategoryNewRightAdapter;
import com.xiaojinzi.component.impl.Router;

import hf.GoodsBannerItem;

/** A tap on a goods of the new category page's right pane: reported, then its details page opens. */
public final class RightGoodsClickListener implements View.OnClickListener {
    public final CategoryNewRightAdapter adapter;
    public final GoodsBannerItem item;

    public RightGoodsClickListener(CategoryNewRightAdapter adapter, GoodsBannerItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The event name carries categoryId and position, and the label adds goodsId and
        // goodsPosition, all written with %s in that order.
        TrackingReporter.INSTANCE.trackClick(String.format("NEWCATEGORY:%s:%s", item.categoryId, item.position),
                String.format("goods:%s:%s", item.goodsId, item.goodsPosition));
        // The tapped view's context drives routing, and the id goes as an int extra under
        // "goods_id".
        Router.with(view.getContext())
                .host("details")
                .path("goods_detail_activity")
                .putInt("goods_id", item.goodsId)
                .forward();
    }
}
