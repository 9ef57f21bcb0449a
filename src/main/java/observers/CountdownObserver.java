package observers;

import androidx.lifecycle.Observer;

import com.renvovia.order.details.widget.goodslist.OrderGoodsListBinder;

/**
 * The payment countdown ticked: the goods rows, which show it, are drawn again.
 */
public final class CountdownObserver implements Observer<Object> {
    public final OrderGoodsListBinder binder;
    public final int kind;

    public CountdownObserver(OrderGoodsListBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (binder.autoRefresh) {
            binder.refreshGoods();
        }
    }
}
