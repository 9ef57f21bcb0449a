/*
 * Sends a click-tracking event for a colour swatch chosen on a goods card of the promote page.
 */
package listeners;

import app.tracking.TrackingReporter;

import com.renvovia.business.bean.goods.GoodsItemBean;

import tb.ItemLongClickListener;

/** A colour chosen on a goods card of the Promote page is reported. */
public final class PromoteItemLongClickListener implements ItemLongClickListener {
    private final com.renvovia.goods.list.view.PromoteListActivity activity;

    public PromoteItemLongClickListener(com.renvovia.goods.list.view.PromoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void trackColorSelected(String goodsId, GoodsItemBean.ColorBean colorBean, int position) {
        // The label joins goods id, colour id and position with colons: goods "g1" and colour "c2"
        // at position 3 give "color:g1:c2:3", under the category "MARKETING:goods".
        TrackingReporter.INSTANCE.trackClick("MARKETING:goods", "color:" + goodsId + ":" + colorBean.getColorId() + ":" + position);
    }
}
