package listener;

import android.view.View;

import com.renvovia.order.result.view.OrderResultActivity;

/**
 * The toolbar back arrow leaves the result page the way the back key does.
 */
public final class DescriptionCloseListener implements View.OnClickListener {
    public final OrderResultActivity activity;
    public final int kind;

    public DescriptionCloseListener(OrderResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
