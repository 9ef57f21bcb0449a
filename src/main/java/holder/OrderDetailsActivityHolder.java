package holder;

import com.renvovia.order.details.OrderDetailsActivity;

/**
 * The order details page on screen, if any; cleared when it goes away.
 */
public final class OrderDetailsActivityHolder {
    public static OrderDetailsActivity current;

    private OrderDetailsActivityHolder() {
    }
}
