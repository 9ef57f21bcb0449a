package uf;

import app.tracking.TrackingReporter;

import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.goods.list.view.ProductCategoryListActivity;

import tb.ItemLongClickListener;

/** A colour chosen on a goods card of the category list is reported. */
public final class ProductLikeClickListener implements ItemLongClickListener {
    private final ProductCategoryListActivity activity;

    public ProductLikeClickListener(ProductCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void trackColorSelected(String goodsId, GoodsItemBean.ColorBean colorBean, int position) {
        TrackingReporter.INSTANCE.trackClick("CATEGORY:goods", "color:" + goodsId + ":" + colorBean.getColorId() + ":" + position);
    }
}
