/*
 * Closes the after-sales detail page by finishing its activity when the attached view is clicked;
 * the back stack decides which screen shows next.
 */
package rg;

import android.view.View;

import com.renvovia.order.cancel.detail.OrderCancelDetailActivity;

/**
 * Leaves the after-sales detail page.
 */
public final class DescriptionCloseListener implements View.OnClickListener {
    public final OrderCancelDetailActivity activity;
    public final int kind;

    public DescriptionCloseListener(OrderCancelDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
