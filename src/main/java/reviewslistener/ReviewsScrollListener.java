/*
 * Scroll listener of the reviews list: when the user starts dragging while the activity's
 * isCommentEditing flag is set, it clears focus from whichever comment fields in the adapter's
 * eidtextList hold it and hides the soft keyboard.
 */
package reviewslistener;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.order.reviews.view.OrderReviewsActivity;

/**
 * Dragging the list while a comment is typed closes the keyboard and ends the editing.
 */
public final class ReviewsScrollListener extends RecyclerView.OnScrollListener {
    public final OrderReviewsActivity activity;

    public ReviewsScrollListener(OrderReviewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Settling or idle states, and drags with no comment open, leave everything as it is.
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING || !activity.isCommentEditing) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) recyclerView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        for (EditTextSuper editText : activity.adapter.eidtextList) {
            if (editText.hasFocus()) {
                editText.clearFocus();
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
        // Cleared even if no field held focus, so the next drag skips the loop.
        activity.isCommentEditing = false;
    }
}
