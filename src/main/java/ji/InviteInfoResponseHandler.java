/*
 * Map step of the invite info request: the response is unwrapped to its body, or turned into a
 * stream error.
 */
package ji;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.business.body.invite.InviteInfoResponseBody;
import io.reactivex.rxjava3.functions.Function;

import com.renvovia.user.invite.InviteViewModel;

/** The invite campaign out of its response (kind 0); a failed response shows its message and fails the stream. */
public final class InviteInfoResponseHandler implements Function<HttpResponse<InviteInfoResponseBody>, Object> {
    public final InviteViewModel viewModel;
    public final int kind;

    public InviteInfoResponseHandler(InviteViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(HttpResponse<InviteInfoResponseBody> response) {
        // A successful response with null data also fails; isSuccessOrToast runs first, so the
        // null check is only reached for a successful response.
        if (!MvvmBaseViewModel.isSuccessOrToast(response) || response.getData() == null) {
            // Throwing inside the Function makes the stream end with onError instead of emitting;
            // String.valueOf turns a null message into "null".
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        return response.getData();
    }
}
