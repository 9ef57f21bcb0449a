/*
 * Maps the review detail response to its comment list inside an Rx chain. On success it yields the
 * list, or an empty list when there is none. On failure it posts the server message to
 * messageLiveData and throws, so downstream receives an error instead of data.
 */
package handlers;

import com.renvovia.business.body.details.CommentInfoResponseBody;
import com.renvovia.business.body.details.ReviewsDetailsResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import com.renvovia.details.reviews.DetailsCommentViewModel;

/** The review detail's comments out of their response (kind 0); a failed response's message goes to messageLiveData and the stream fails. */
public final class NotifyPhoneMapper implements Function<HttpResponse<ReviewsDetailsResponseBody>, Object> {
    public final DetailsCommentViewModel viewModel;
    public final int kind;

    public NotifyPhoneMapper(DetailsCommentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(HttpResponse<ReviewsDetailsResponseBody> response) {
        // A success code with no data body counts as a failure too, since there is no list to
        // read.
        if (!MvvmBaseViewModel.isSuccessResponse(response) || response.getData() == null) {
            viewModel.messageLiveData.postValue(response.getMessage());
            // An exception thrown inside an Rx Function reaches downstream as onError;
            // String.valueOf turns a null message into the text "null".
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        List<CommentInfoResponseBody> rows = response.getData().getList();
        // A null list becomes an empty list, because RxJava does not accept a null result from a
        // mapping function.
        return rows == null ? new ArrayList<CommentInfoResponseBody>() : rows;
    }
}
