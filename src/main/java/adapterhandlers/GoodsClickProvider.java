package adapterhandlers;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 9: the recall goods answer of PushRecallBaseGoodsViewModel: a failed answer fails the
 * stream, a good one goes on.
 */
public final class GoodsClickProvider implements Function<HttpResponse, HttpResponse> {
    private final Object owner;
    private final int kind;

    public GoodsClickProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public HttpResponse apply(HttpResponse response) throws Throwable {
        if (!MvvmBaseViewModel.isSuccessResponse(response)) {
            throw new IllegalStateException(response.getMessage());
        }
        return response;
    }
}
