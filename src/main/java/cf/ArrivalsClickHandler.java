package cf;

import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.goods.arrivals.adapter.ArrivalsAdapter;
import com.renvovia.goods.arrivals.view.ArrivalsTabLayoutFragment;
import com.renvovia.goods.list.adapter.FlashSaleListAdapter;

import nb.HeaderProvider;
import tb.CartRefresher;
import tb.ItemLongClickListener;

/**
 * Kind 0, by owner: an arrivals goods card's tap goes on from its provider to the adapter's click
 * listener; the tab page, as that listener, opens the goods (card) or toggles it in the wish list
 * (heart). Kind 1: a colour picked on a flash sale goods card goes on to the flash sale adapter's
 * listener.
 */
public final class ArrivalsClickHandler implements CartRefresher, ItemLongClickListener {
    private final Object owner;
    private final int kind;

    public ArrivalsClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        if (owner instanceof ArrivalsAdapter) {
            CartRefresher listener = ((ArrivalsAdapter<?>) owner).itemClickListener;
            if (listener != null) {
                listener.onItemClick(index, type, text, isCollected);
            }
        } else {
            ArrivalsTabLayoutFragment fragment = (ArrivalsTabLayoutFragment) owner;
            if (fragment.getContext() != null) {
                HeaderProvider.onGoodsTap(fragment.getContext(), type, text, isCollected);
            }
        }
    }

    @Override
    public void trackColorSelected(String goodsId, GoodsItemBean.ColorBean colorBean, int position) {
        ItemLongClickListener listener = ((FlashSaleListAdapter<?>) owner).longClickListener;
        if (listener != null) {
            listener.trackColorSelected(goodsId, colorBean, position);
        }
    }
}
