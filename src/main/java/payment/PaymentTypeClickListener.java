/*
 * Click handler for a row in the orders list that uses the router, by host "order" and path
 * "order_details_activity", to open the order details screen, passing the row's order id under
 * "order_id".
 */
package payment;

import android.view.View;

import com.renvovia.business.body.user.GetOrderListResponseBody;
import com.renvovia.user.main.adapter.OrdersListAdapter;
import com.xiaojinzi.component.impl.Router;

/** "View the receipt" on an order row (kind 1) opens the order's details, where its payment receipt is. */
public final class PaymentTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final OrdersListAdapter adapter;
    public final GetOrderListResponseBody.DataBean order;

    public PaymentTypeClickListener(int kind, OrdersListAdapter adapter, GetOrderListResponseBody.DataBean order) {
        this.kind = kind;
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        // The id is read from the row's order bean at tap time, so a null id is passed on
        // unchanged.
        Router.with(view.getContext()).host("order").path("order_details_activity")
                .putString("order_id", order.getOrderId())
                .forward();
    }
}
