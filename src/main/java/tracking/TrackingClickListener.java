/*
 * Opens the order tracking page when an order row is clicked, passing the row's order number as
 * the tracking id.
 */
package tracking;

import android.view.View;

import com.renvovia.business.body.user.GetOrderListResponseBody;
import com.renvovia.user.main.adapter.OrdersListAdapter;
import com.xiaojinzi.component.impl.Router;

/** "Track order" on an order row (kind 1) opens the tracking page for the order's number. */
public final class TrackingClickListener implements View.OnClickListener {
    public final int kind;
    public final OrdersListAdapter adapter;
    public final GetOrderListResponseBody.DataBean order;

    public TrackingClickListener(int kind, OrdersListAdapter adapter, GetOrderListResponseBody.DataBean order) {
        this.kind = kind;
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        // The route starts from the clicked view's context and carries query type 1 with the
        // order's number; each click opens the page anew for the same order.
        Router.with(view.getContext()).host("order").path("order_tracking_info")
                .putInt("tracking_query_type", 1)
                .putString("tracking_id", order.getOrderNo())
                .forward();
    }
}
