/*
 * LiveData observer of the review page's loading flag: true shows the host's loading dialog, and
 * any other value dismisses it.
 */
package orderlistener;

import android.view.View;

import com.renvovia.order.reviews.view.OrderReviewsActivity;

import androidx.lifecycle.Observer;

import app.dialog.LoadingDialog;

/**
 * Shows the loading dialog while a request of the review page runs.
 */
public final class OrderChangeObserver implements Observer<Boolean> {
    public final OrderReviewsActivity host;
    public final int kind;

    public OrderChangeObserver(OrderReviewsActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean loading) {
        // The dialog is created on the first change and then kept on the host for reuse.
        if (host.loadingDialog == null) {
            host.loadingDialog = new LoadingDialog(host, 0);
        }
        // Boolean.TRUE.equals treats a null value as false, so null dismisses the dialog.
        if (Boolean.TRUE.equals(loading)) {
            host.loadingDialog.show();
        } else {
            host.loadingDialog.dismiss();
        }
    }
}
