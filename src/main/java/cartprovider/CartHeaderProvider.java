/*
 * Builds a group header as a LinearLayout that always holds a title TextView. The title is filled
 * from the marketing bean, or it is followed by a CountDownView for a flash sale. The countdown
 * reports to itemProvider.cartItemListener and is registered in itemProvider.countDownViews.
 */
package cartprovider;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovia.cart.R;
import com.renvovia.cart.type.CartAdapter;
import com.renvovia.cart.type.bean.ViewTypeGroupBean;
import com.renvovia.business.widget.CountDownView;

/**
 * The header of a cart group: the promotion's title, or the flash sale's timer. A tap goes to the
 * adapter's header listener.
 */
public final class CartHeaderProvider {
    public final CartAdapter adapter;

    public CartHeaderProvider(CartAdapter adapter) {
        this.adapter = adapter;
    }

    public LinearLayout create(ViewGroup parent, ViewTypeGroupBean group) {
        LinearLayout header = new LinearLayout(parent.getContext());
        TextView title = new TextView(parent.getContext());
        title.setId(R.id.tv_adapter_cart_header_title);
        header.addView(title);
        // A marketing bean wins when both beans are set. With neither bean, the header holds only
        // an empty title.
        if (group.getViewTypeActionMarketingBean() != null) {
            title.setText(group.getViewTypeActionMarketingBean().getTitle());
        } else if (group.getViewTypeActionFlashSaleBean() != null && adapter.itemProvider != null) {
            CountDownView countDown = new CountDownView(parent.getContext(), null);
            countDown.setCallbackListener(adapter.itemProvider.cartItemListener);
            countDown.startCountDown(group.getViewTypeActionFlashSaleBean().getCountDownTime());
            adapter.itemProvider.countDownViews.add(countDown);
            header.addView(countDown);
        }
        // headerListener is read at tap time, so a listener set after the header was built still
        // gets the click.
        header.setOnClickListener(v -> {
            if (adapter.headerListener != null) {
                adapter.headerListener.onHeaderClick(group);
            }
        });
        return header;
    }
}
