package ye;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.goods.arrivals.view.ArrivalsTabLayoutFragment;
import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;
import com.renvovia.goods.list.adapter.FlashSaleListAdapter;

import io.reactivex.rxjava3.functions.Action;

import app.item.MultiItemBean;

import tb.CartRefresher;

/**
 * Kind 3: a row of an arrivals tab takes its own span of the 12-column grid. Kind 4: after an
 * arrivals tab's goods request (also when given up) the loading dialog closes. Kind 8: a tap on a
 * flash sale item, handed to the flash sale adapter's click listener.
 */
public final class ArrivalsSpanLookup implements BaseQuickAdapter.SpanSizeLookup, Action, CartRefresher {
    private final Object owner;
    private final int kind;

    public ArrivalsSpanLookup(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return ((MultiItemBean) ((ArrivalsTabLayoutFragment) owner).adapter.getData().get(position)).getSpanSize();
    }

    @Override
    public void run() {
        ((ArrivalsViewModel) owner).postLoadingState(7);
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        FlashSaleListAdapter adapter = (FlashSaleListAdapter) owner;
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(index, type, text, isCollected);
        }
    }
}
