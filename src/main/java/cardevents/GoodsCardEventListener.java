package cardevents;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.goods.search.adapter.SearchImageListAdapter;
import com.renvovia.goods.search.adapter.SearchResultListAdapter;

import listener.ColorSelectListener;
import listener.OnFirstItemExposeListener;

/**
 * Goods card events of the search lists, handed on to the listener the page set on the adapter.
 * Kind 3: a colour picked on an image-search card; kind 4: a colour picked on a text-search card;
 * kind 2: the first text-search card came into view. The activity and category lists give their cards
 * these listeners too, but have no colour listener of their own.
 */
public class GoodsCardEventListener implements ColorSelectListener, OnFirstItemExposeListener {

    private final RecyclerView.Adapter<?> adapter;
    private final int kind;

    public GoodsCardEventListener(RecyclerView.Adapter<?> adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onColorSelect(String goodsId, GoodsItemBean.ColorBean colorBean, int position) {
        if (!(adapter instanceof SearchImageListAdapter) && !(adapter instanceof SearchResultListAdapter)) {
            return;
        }
        ColorSelectListener listener = kind == 3
                ? ((SearchImageListAdapter<?>) adapter).imageCallback
                : ((SearchResultListAdapter<?>) adapter).cardListener;
        if (listener != null) {
            listener.onColorSelect(goodsId, colorBean, position);
        }
    }

    @Override
    public void onExpose(boolean isRecommend) {
        // No page listens for the first exposure; the card's own exposure tracking reports it.
    }
}
