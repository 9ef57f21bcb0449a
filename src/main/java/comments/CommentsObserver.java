package comments;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.details.CommentInfoResponseBody;

import java.util.List;

import com.renvovia.details.reviews.DetailsCommentActivity;

/** The first comments page (kind 0) replaces the list; more pages can now load; the count shows the total. */
public final class CommentsObserver implements Observer<List<CommentInfoResponseBody>> {
    public final DetailsCommentActivity activity;
    public final int kind;

    public CommentsObserver(DetailsCommentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<CommentInfoResponseBody> rows) {
        activity.commentAdapter.setNewData(rows);
        activity.commentAdapter.setEnableLoadMore(true);
        if (activity.viewModel.pageSize > 0) {
            activity.binding.tvReviewsCount.setText(String.valueOf(activity.viewModel.pageSize));
        }
    }
}
