/*
 * Opens the address-change page through the component router when the order details address card's
 * Change button is tapped. The order id is looked up at tap time, from the order details screen
 * that OrderDetailsActivityHolder currently holds.
 */
package addressaction;

import android.view.View;

import com.renvovia.business.bean.order.details.Recipients;
import com.renvovia.order.databinding.WidgetOrderDetailsAddressBinding;
import com.renvovia.order.details.widget.address.OrderDetailsAddressBinder;
import com.renvovia.order.details.widget.address.OrderDetailsAddressViewModel;
import com.xiaojinzi.component.impl.Router;

import holder.OrderDetailsActivityHolder;

/**
 * The address card's Change button opens the page where the order's address is changed.
 */
public final class ChangeAddressClickListener implements View.OnClickListener {
    public final OrderDetailsAddressBinder binder;
    public final OrderDetailsAddressViewModel viewModel;
    public final Recipients recipients;
    public final WidgetOrderDetailsAddressBinding binding;

    public ChangeAddressClickListener(OrderDetailsAddressBinder binder, OrderDetailsAddressViewModel viewModel, Recipients recipients, WidgetOrderDetailsAddressBinding binding) {
        this.binder = binder;
        this.viewModel = viewModel;
        this.recipients = recipients;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // With no current order details screen the id is null, and the page still opens with a
        // null order_id.
        String orderId = OrderDetailsActivityHolder.current == null ? null : OrderDetailsActivityHolder.current.orderId;
        // Host "user" and path "address_change_activity" name the route; forward starts it from
        // the tapped view's context.
        Router.with(view.getContext()).host("user").path("address_change_activity").putString("order_id", orderId).forward();
    }
}
