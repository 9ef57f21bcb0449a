package listener;

import com.renvovia.order.result.view.OrderResultActivity;

import ga.ConfirmListener;

/**
 * A guest confirms leaving the result page without logging in.
 */
public final class InvoiceFocusChangeHandler implements ConfirmListener {
    public final OrderResultActivity activity;

    public InvoiceFocusChangeHandler(OrderResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        OrderResultActivity.callSuperOnBackPressed(activity);
    }
}
