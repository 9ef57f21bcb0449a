/*
 * An RxJava map step for the translation-language request. It passes the response's data list
 * downstream, or throws, which sends the stream to onError. A response is refused when it is
 * unsuccessful or carries no data.
 */
package comments;

import com.renvovia.business.body.details.TranslateListResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import com.renvovia.details.reviews.DetailsCommentViewModel;

/** The translation languages out of their response; a failed response fails the stream. */
public final class TranslationLanguageMapper implements Function<HttpResponse<List<TranslateListResponseBody>>, Object> {
    public final DetailsCommentViewModel viewModel;

    public TranslationLanguageMapper(DetailsCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(HttpResponse<List<TranslateListResponseBody>> response) {
        if (!MvvmBaseViewModel.isSuccessResponse(response) || response.getData() == null) {
            // String.valueOf turns a missing server message into the text "null" rather than
            // failing again here.
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        return response.getData();
    }
}
