/*
 * Puts each comment list that LiveData delivers into the review detail activity's adapter.
 */
package handlers;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.details.CommentInfoResponseBody;

import java.util.List;

import com.renvovia.details.reviews.ReviewsDetailActivity;

/** The review detail's comments (kind 0) fill its list. */
public final class CommentsObserver implements Observer<List<CommentInfoResponseBody>> {
    public final ReviewsDetailActivity activity;
    public final int kind;

    public CommentsObserver(ReviewsDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<CommentInfoResponseBody> rows) {
        // setNewData replaces the adapter's whole data set rather than appending, so each emission
        // redraws the list from the new rows only.
        activity.adapter.setNewData(rows);
    }
}
