package handlers;

import app.tracking.TrackingReporter;

import com.renvovia.business.bean.goods.GoodsItemBean;

import tb.ItemLongClickListener;

/** A colour chosen on a goods card of the flash sale (kind 1) or new-arrivals (kind 2) tab is reported. */
public final class ArrivalsItemHandler implements ItemLongClickListener {
    private final Object fragment;
    private final int kind;

    public ArrivalsItemHandler(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void trackColorSelected(String goodsId, GoodsItemBean.ColorBean colorBean, int position) {
        TrackingReporter.INSTANCE.trackClick(kind == 1 ? "NEWSALE:goods" : "NEWARRIVALS:goods",
                "color:" + goodsId + ":" + colorBean.getColorId() + ":" + position);
    }
}
