package listeners;

import app.tracking.TrackingReporter;

import com.renvovia.business.bean.goods.GoodsItemBean;

import tb.ItemLongClickListener;

/** A colour chosen on a goods card of the PushRecall page is reported. */
public final class PushRecallItemLongClickListener implements ItemLongClickListener {

    @Override
    public void trackColorSelected(String goodsId, GoodsItemBean.ColorBean colorBean, int position) {
        TrackingReporter.INSTANCE.trackClick("BAGRECALL:goods", "color:" + goodsId + ":" + colorBean.getColorId() + ":" + position);
    }
}
