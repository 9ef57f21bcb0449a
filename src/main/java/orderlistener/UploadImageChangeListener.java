/*
 * Image-slot listener for the review rows: it forwards each image action, with its image view and
 * tapped view, to the adapter's onUploadImageListener.
 */
package orderlistener;

import android.view.View;

import com.renvovia.order.reviews.view.OrderReviewsAdapter;
import com.renvovia.order.reviews.view.UploadImageView;

/**
 * Hands a tap on a row's image slot to the page's listener.
 */
public final class UploadImageChangeListener implements UploadImageView.UploadImageListener {
    public final OrderReviewsAdapter adapter;
    public final int kind;

    public UploadImageChangeListener(OrderReviewsAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onImageAction(UploadImageView imageView, View view) {
        // When the adapter has no listener set, the action is dropped.
        if (adapter.onUploadImageListener != null) {
            adapter.onUploadImageListener.onImageAction(imageView, view);
        }
    }
}
