package meetingplace;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;
import nb.HeaderProvider;

/**
 * Kind 0: the venue answer, unwrapped; a failed answer fails the stream with its message. Kind 1:
 * the venue list's goods rows carry the exposure data the page reports ("VENUE:goods").
 */
public final class ErrorHandler implements Function<HttpResponse, Object>, HeaderProvider.HeaderBinder {
    private final Object owner;
    private final int kind;

    public ErrorHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(HttpResponse response) {
        if (!MvvmBaseViewModel.isSuccessResponse(response) || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return response.getData();
    }

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        HeaderProvider.tagExposure(holder, item, position, "VENUE:goods");
    }
}
