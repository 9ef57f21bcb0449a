/*
 * Receives the rows list that CommentResultConsumer emits, after that step has already updated
 * itemList and pageSize.
 */
package comments;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.details.CommentInfoResponseBody;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import wd.AppObserver;

import com.renvovia.details.reviews.DetailsCommentViewModel;

/**
 * Subscribes a comments page: the first page goes to commentsLiveData, later ones to
 * moreCommentsLiveData; paging ends once every comment is shown (page state 2, else 1).
 */
public final class CommentObserver extends AppObserver<Object> {
    public final DetailsCommentViewModel viewModel;

    public CommentObserver(DetailsCommentViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // Kept by the view model so the request can be disposed with it.
        viewModel.addDisposable(disposable);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(@NonNull Object value) {
        List<CommentInfoResponseBody> rows = (List<CommentInfoResponseBody>) value;
        if (viewModel.pageNumber == 1) {
            viewModel.commentsLiveData.postValue(rows);
        } else {
            viewModel.moreCommentsLiveData.postValue(rows);
        }
        // pageSize holds the total: with a total of 25, 20 listed rows give 1 (more to load) and
        // 25 give 2; an empty page also gives 2.
        viewModel.postPageState(rows.isEmpty() || viewModel.itemList.size() >= viewModel.pageSize ? 2 : 1);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        // By now doOnError in LoadMoreListener has already undone the page increment; state 3
        // marks the failed page.
        super.onError(throwable);
        viewModel.postPageState(3);
    }
}
