/*
 * Lowers the count view's count by one on each click and hands the new value to onCountChanged,
 * never going below minCount.
 */
package tg;

import android.view.View;

import com.renvovia.order.cancel.application.view.CountView;

/**
 * One piece fewer.
 */
public final class ConfirmClickHandler implements View.OnClickListener {
    public final CountView host;
    public final int kind;

    public ConfirmClickHandler(CountView host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // With minCount 1: a count of 3 gives 2, a count of 1 stays 1.
        host.onCountChanged(Math.max(host.minCount, host.count - 1));
    }
}
