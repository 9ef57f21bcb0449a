/*
 * Watches one review row's comment field: after every edit the whole text is copied into the row's
 * CommentsBean, so the submit request holds it without waiting for focus loss, and the counter
 * beside the field is redrawn.
 */
package reviewslistener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.renvovia.business.body.order.ReviewsSubmitDataRequestBody;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.order.R;
import com.renvovia.order.reviews.view.OrderReviewsAdapter;

/**
 * Keeps the typed comment in the row's review and shows how much of the 500 characters it uses.
 */
public final class CommentTextChangeListener implements TextWatcher {
    /**
     * Only the counter's upper figure; this watcher itself does not cut the text at this length.
     */
    public static final int MAX_LENGTH = 500;
    public final OrderReviewsAdapter adapter;
    public final EditTextSuper editText;
    public final TextView lengthView;
    public final ReviewsSubmitDataRequestBody.CommentsBean item;

    public CommentTextChangeListener(OrderReviewsAdapter adapter, EditTextSuper editText, TextView lengthView, ReviewsSubmitDataRequestBody.CommentsBean item) {
        this.adapter = adapter;
        this.editText = editText;
        this.lengthView = lengthView;
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        item.setContents(s.toString());
        // For example, 12 typed characters fill the format string with 12 and 500; the counter's
        // wording comes from the string resource.
        lengthView.setText(lengthView.getResources().getString(R.string.order_reviews_input_length, s.length(), MAX_LENGTH));
    }
}
