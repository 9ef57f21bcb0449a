package cf;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.goods.arrivals.adapter.ArrivalsAdapter;
import com.renvovia.goods.arrivals.view.ArrivalsTabLayoutFragment;
import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;
import com.renvovia.goods.list.adapter.FlashSaleListAdapter;

import app.tracking.TrackingReporter;
import io.reactivex.rxjava3.functions.Action;
import nb.HeaderProvider;
import tb.ItemLongClickListener;

/**
 * Kind 0, by owner: a colour picked on an arrivals goods card goes on from its provider to the
 * adapter's listener; the tab page, as that listener, reports the pick; after the new-arrivals
 * screen's tabs request ends (answered, failed or dropped) its loading dialog closes. Kind 1: the
 * flash sale page's own binding of a goods row goes on to the flash sale adapter's binder.
 */
public final class ArrivalsLoadMoreHandler implements ItemLongClickListener, Action, HeaderProvider.HeaderBinder {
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

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        HeaderProvider.HeaderBinder binder = ((FlashSaleListAdapter<?>) owner).viewHolderFactory;
        if (binder != null) {
            binder.onBind(holder, item, position);
        }
    }
}
