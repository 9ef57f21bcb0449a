package reviewslistener;

import android.view.View;

import com.renvovia.business.body.order.ReviewsSubmitDataRequestBody;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.business.widget.FocusChangeListener;
import com.renvovia.order.reviews.view.OrderReviewsAdapter;

/**
 * A comment field that gains focus starts the editing; one that loses it keeps its text in the
 * row's review and ends the editing.
 */
public final class CommentFocusChangeListener implements FocusChangeListener {
    public final OrderReviewsAdapter adapter;
    public final ReviewsSubmitDataRequestBody.CommentsBean item;
    public final EditTextSuper editText;

    public CommentFocusChangeListener(OrderReviewsAdapter adapter, ReviewsSubmitDataRequestBody.CommentsBean item, EditTextSuper editText) {
        this.adapter = adapter;
        this.item = item;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && editText.getText() != null) {
            item.setContents(editText.getText().toString());
        }
        if (adapter.onCommentsEditingListener != null) {
            adapter.onCommentsEditingListener.onCommentsEditing(hasFocus);
        }
    }
}
