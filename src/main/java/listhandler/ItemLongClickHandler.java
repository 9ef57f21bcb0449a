/*
 * Reports a colour pick on a goods card of an activity tab as a click event to the tracking
 * reporter.
 */
package listhandler;

import app.tracking.TrackingReporter;

import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.goods.list.view.ActionListTabLayoutFragment;

import tb.ItemLongClickListener;

/** Kind 0: a colour chosen on a goods card of an activity tab is reported. */
public final class ItemLongClickHandler implements ItemLongClickListener {
    private final ActionListTabLayoutFragment fragment;
    private final int kind;

    public ItemLongClickHandler(ActionListTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void trackColorSelected(String goodsId, GoodsItemBean.ColorBean colorBean, int position) {
        // The label joins goods id, colour id and position with colons. For example, goods 12,
        // colour 5 at position 3 gives color:12:5:3. colorBean must not be null.
        TrackingReporter.INSTANCE.trackClick("ACTIVITY:goods", "color:" + goodsId + ":" + colorBean.getColorId() + ":" + position);
    }
}
