/*
 * Used in a map step, so its thrown exception turns the stream into an error, which in
 * LoadMoreListener's chain rolls the page number back and reaches CommentObserver.onError.
 */
package comments;

import com.renvovia.business.bean.details.CommentResponseBean;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

import com.renvovia.details.reviews.DetailsCommentViewModel;

/** The comments page out of its response; a failed response's message goes to messageLiveData and the stream fails. */
public final class CommentDisposeAction implements Function<HttpResponse<CommentResponseBean>, Object> {
    public final DetailsCommentViewModel viewModel;

    public CommentDisposeAction(DetailsCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(HttpResponse<CommentResponseBean> response) {
        if (!MvvmBaseViewModel.isSuccessResponse(response) || response.getData() == null) {
            // postValue, because this step runs off the main thread under the IO scheduler.
            viewModel.messageLiveData.postValue(response.getMessage());
            // A null message becomes the text "null" through String.valueOf.
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        return response.getData();
    }
}
