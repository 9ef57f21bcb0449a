/*
 * Chains the next page's request: CommentDisposeAction unwraps the response, CommentResultConsumer
 * appends the rows to itemList, and CommentObserver posts them for HasMoreObserver to add to the
 * adapter.
 */
package comments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.details.reviews.DetailsCommentApi;

import al.IoScheduler;

import com.renvovia.details.reviews.DetailsCommentActivity;
import com.renvovia.details.reviews.DetailsCommentViewModel;

/** The comments list reached its end: the next page in the current sort loads and is appended. */
public final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final DetailsCommentActivity activity;

    public LoadMoreListener(DetailsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        DetailsCommentViewModel viewModel = activity.viewModel;
        // Raised before the request so it asks for the next page, for example page 2 after page 1.
        viewModel.pageNumber++;
        // A failure lowers pageNumber back, say from 2 to 1, so the next load-more asks for the
        // same page again.
        viewModel.lifecycleHolder.getService(DetailsCommentApi.class)
                .getCommentData(viewModel.goodsId, activity.sortType, viewModel.pageNumber, null)
                .subscribeOn(IoScheduler.ioScheduler)
                .map(new CommentDisposeAction(viewModel))
                .flatMap(new CommentResultConsumer(viewModel))
                .doOnError(error -> viewModel.pageNumber--)
                .subscribe(new CommentObserver(viewModel, activity.getApplicationContext()));
    }
}
