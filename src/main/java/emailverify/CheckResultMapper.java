/*
 * Map step of the e-mail verification check that unwraps an HttpResponse to its
 * CheckResultResponseBody.
 */
package emailverify;

import com.renvovia.business.body.verify.CheckResultResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

import com.renvovia.user.verify.VerifyEmailViewModel;

/** The account's verification state out of its response (kind 0); a failed response fails the stream. */
public final class CheckResultMapper implements Function<HttpResponse<CheckResultResponseBody>, Object> {
    public final VerifyEmailViewModel viewModel;
    public final int kind;

    public CheckResultMapper(VerifyEmailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(HttpResponse<CheckResultResponseBody> response) {
        // MvvmBaseViewModel.isSuccessResponse judges success. A success with null data also fails,
        // so the next step always gets a non-null body.
        if (!MvvmBaseViewModel.isSuccessResponse(response) || response.getData() == null) {
            // String.valueOf turns a null message into the text "null".
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        return response.getData();
    }
}
