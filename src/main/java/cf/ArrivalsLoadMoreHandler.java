package cf;

import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.goods.arrivals.adapter.ArrivalsAdapter;
import com.renvovia.goods.arrivals.view.ArrivalsTabLayoutFragment;
import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;

import app.tracking.TrackingReporter;
import io.reactivex.rxjava3.functions.Action;
import tb.ItemLongClickListener;

/**
 * Kind 0, by owner: a colour picked on an arrivals goods card goes on from its provider to the
 * adapter's listener; the tab page, as that listener, reports the pick; after the new-arrivals
 * screen's tabs request ends (answered, failed or dropped) its loading dialog closes.
 */
public final class ArrivalsLoadMoreHandler implements ItemLongClickListener, Action {
    private final Object owner;
    private final int kind;

    public ArrivalsLoadMoreHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void trackColorSelected(String goodsId, GoodsItemBean.ColorBean colorBean, int position) {
        if (owner instanceof ArrivalsAdapter) {
            ItemLongClickListener listener = ((ArrivalsAdapter<?>) owner).itemLongClickListener;
            if (listener != null) {
                listener.trackColorSelected(goodsId, colorBean, position);
            }
        } else if (owner instanceof ArrivalsTabLayoutFragment) {
            TrackingReporter.INSTANCE.trackClick("NEWARRIVALS:goods", "color:" + goodsId + ":" + colorBean.getColorId() + ":" + position);
        }
    }

    @Override
    public void run() {
        ((ArrivalsViewModel) owner).postLoadingState(7);
    }
}
