package tasks;

import android.view.View;

import com.renvovia.order.details.widget.orderstate.OrderStateBinder;

/**
 * Hides the order state card again when there is nothing for the user to confirm.
 */
public final class BindingResetRunnable implements Runnable {
    public final OrderStateBinder binder;
    public final int kind;

    public BindingResetRunnable(OrderStateBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (binder.binding != null) {
            binder.binding.getRoot().setVisibility(View.GONE);
        }
    }
}
