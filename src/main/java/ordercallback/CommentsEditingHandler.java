package ordercallback;

import android.view.View;

import com.renvovia.order.reviews.view.OrderReviewsActivity;
import com.renvovia.order.reviews.view.OrderReviewsAdapter;

/**
 * Keeps whether a comment is being typed, so scrolling the page can close the keyboard.
 */
public final class CommentsEditingHandler implements OrderReviewsAdapter.OnCommentsEditingListener {
    public final OrderReviewsActivity host;

    public CommentsEditingHandler(OrderReviewsActivity host) {
        this.host = host;
    }

    @Override
    public void onCommentsEditing(boolean editing) {
        host.isCommentEditing = editing;
    }
}
