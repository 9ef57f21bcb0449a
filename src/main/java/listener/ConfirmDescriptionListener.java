package listener;

import android.view.View;

import com.renvovia.order.result.view.OrderResultActivity;

/**
 * Opens the dialog where the user changes the phone for order messages.
 */
public final class ConfirmDescriptionListener implements View.OnClickListener {
    public final OrderResultActivity activity;
    public final int kind;

    public ConfirmDescriptionListener(OrderResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity.phoneChangeDialog != null) {
            activity.phoneChangeDialog.show();
        }
    }
}
