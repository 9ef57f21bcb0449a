/*
 * Raises the count view's count by one on each click and hands the new value to onCountChanged,
 * never going above maxCount.
 */
package tg;

import android.view.View;

import com.renvovia.order.cancel.application.view.CountView;

/**
 * One piece more.
 */
public final class CountClickHandler implements View.OnClickListener {
    public final CountView host;
    public final int kind;

    public CountClickHandler(CountView host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // With maxCount 5: a count of 4 gives 5, a count of 5 stays 5.
        host.onCountChanged(Math.min(host.maxCount, host.count + 1));
    }
}
