/*
 * Unwraps the tab list of a response, or turns an unusable response into a stream error.
 */
package mappers;

import com.renvovia.business.body.discover.TabsResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import com.renvovia.user.verify.VerifyEmailViewModel;

/** The result page's tabs out of their response (kind 2); a failed or empty response fails the stream. */
public final class TabsMapper implements Function<HttpResponse<List<TabsResponseBody>>, Object> {
    public final VerifyEmailViewModel viewModel;
    public final int kind;

    public TabsMapper(VerifyEmailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(HttpResponse<List<TabsResponseBody>> response) {
        // Throwing here makes the stream end in onError with the response's message;
        // String.valueOf turns a null message into the text "null".
        if (!MvvmBaseViewModel.isUsableResponse(response)) {
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        // The list goes on as a plain Object.
        return response.getData();
    }
}
