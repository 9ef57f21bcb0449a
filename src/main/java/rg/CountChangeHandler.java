package rg;

import com.renvovia.order.cancel.application.OrderCancelApplicationActivity;
import com.renvovia.order.cancel.application.view.CountView;

/**
 * The return form's piece counter listener in its lifted form. The form passes CountView its own
 * listener, which works out the refund amount for the new count; nothing creates this one.
 */
public final class CountChangeHandler implements CountView.OnCountChangeListener {
    public final OrderCancelApplicationActivity activity;

    public CountChangeHandler(OrderCancelApplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountChange(int count) {
    }
}
