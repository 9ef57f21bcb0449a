package comments;

import com.renvovia.business.body.details.TranslateResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

import com.renvovia.details.reviews.DetailsCommentViewModel;

/** The translation response is checked (kind 0): a failed one's message goes to messageLiveData and the stream fails; a good one goes on to be unwrapped. */
public final class TranslateRequestHandler implements Function<HttpResponse<TranslateResponseBody>, Object> {
    public final DetailsCommentViewModel viewModel;
    public final int kind;

    public TranslateRequestHandler(DetailsCommentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(HttpResponse<TranslateResponseBody> response) {
        if (!MvvmBaseViewModel.isSuccessResponse(response) || response.getData() == null) {
            viewModel.messageLiveData.postValue(response.getMessage());
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        return response;
    }
}
