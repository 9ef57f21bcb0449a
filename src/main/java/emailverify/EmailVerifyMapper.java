package emailverify;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

import com.renvovia.user.verify.VerifyEmailViewModel;

/** Whether the e-mail is now verified, out of the accountAuth response (kind 0); a failed response counts as not verified. */
public final class EmailVerifyMapper implements Function<HttpResponse<Boolean>, Object> {
    public final VerifyEmailViewModel viewModel;
    public final int kind;

    public EmailVerifyMapper(VerifyEmailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(HttpResponse<Boolean> response) {
        return MvvmBaseViewModel.isSuccessResponse(response) && Boolean.TRUE.equals(response.getData());
    }
}
