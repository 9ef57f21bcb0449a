package rg;

import com.renvovia.order.cancel.application.OrderCancelApplicationActivity;
import com.renvovia.order.cancel.application.view.CountView;

/**
 * The return form's piece counter; CountView reads the form's view model through activity and
 * sets the refund amount for the new count itself.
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
