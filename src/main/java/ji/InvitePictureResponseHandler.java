/*
 * Map step of the invite pictures request: the response is unwrapped to its list, or turned into a
 * stream error.
 */
package ji;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.business.body.common.ImageCommonBody;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import com.renvovia.user.invite.InviteViewModel;

/** The invite pictures out of their response (kind 0); a failed response shows its message and fails the stream. */
public final class InvitePictureResponseHandler implements Function<HttpResponse<List<ImageCommonBody>>, Object> {
    public final InviteViewModel viewModel;
    public final int kind;

    public InvitePictureResponseHandler(InviteViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(HttpResponse<List<ImageCommonBody>> response) {
        // Only a null list fails here; an empty list is not null and goes on to the observer
        // unchanged.
        if (!MvvmBaseViewModel.isSuccessOrToast(response) || response.getData() == null) {
            // Throwing inside the Function ends the stream with onError; String.valueOf turns a
            // null message into "null".
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        return response.getData();
    }
}
