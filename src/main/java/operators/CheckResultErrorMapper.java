/*
 * Maps the e-mail verification check's response to its auth status for the verify view model's
 * stream.
 */
package operators;

import com.renvovia.business.body.verify.CheckResultResponseBody;

import io.reactivex.rxjava3.functions.Function;

import com.renvovia.user.verify.VerifyEmailViewModel;

/** The verification state becomes whether the e-mail is verified (kind 5). */
public final class CheckResultErrorMapper implements Function<Object, Boolean> {
    public final VerifyEmailViewModel viewModel;
    public final int kind;

    public CheckResultErrorMapper(VerifyEmailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Boolean apply(Object value) {
        // The cast expects a CheckResultResponseBody; any other value throws ClassCastException
        // and fails the stream.
        return ((CheckResultResponseBody) value).isAuthStatus();
    }
}
