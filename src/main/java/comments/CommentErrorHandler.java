/*
 * Consumes any value of the stream it is attached to and only posts loading state 7 to the view
 * model.
 */
package comments;

import io.reactivex.rxjava3.functions.Consumer;

import com.renvovia.details.reviews.DetailsCommentViewModel;

/** The comments page answered (kind 0): the loading dialog goes. */
public final class CommentErrorHandler implements Consumer<Object> {
    public final DetailsCommentViewModel viewModel;
    public final int kind;

    public CommentErrorHandler(DetailsCommentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // postLoadingState is given 7 for every value, whatever the value holds.
        viewModel.postLoadingState(7);
    }
}
