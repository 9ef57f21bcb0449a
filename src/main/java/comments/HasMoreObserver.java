/*
 * Receives the rows that CommentObserver posts to moreCommentsLiveData when the page number is
 * above 1.
 */
package comments;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.details.CommentInfoResponseBody;

import java.util.List;

import com.renvovia.details.reviews.DetailsCommentActivity;

/** A further comments page (kind 0) is appended to the list. */
public final class HasMoreObserver implements Observer<List<CommentInfoResponseBody>> {
    public final DetailsCommentActivity activity;
    public final int kind;

    public HasMoreObserver(DetailsCommentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<CommentInfoResponseBody> rows) {
        // A null page adds nothing, and rows already in the adapter stay.
        if (rows != null) {
            // Appends rather than replaces, unlike CommentsObserver for the first page.
            activity.commentAdapter.addData(rows);
        }
    }
}
