package androidx.camera.core.impl.utils.futures;

import com.renvovia.basemodule.goods.BaseGoodsViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * The app's own step that the shrinker put under a CameraX name (kind 8: a page of a goods page's
 * list, BaseGoodsViewModel.loadGoodsList). A failed answer fails the stream; a good one goes on
 * to the page's callback.
 */
public final class ResponseSuccessCheck implements Function<Object, Object> {
    public final BaseGoodsViewModel viewModel;
    public final int kind;

    public ResponseSuccessCheck(BaseGoodsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        HttpResponse response = (HttpResponse) obj;
        if (!response.isSuccess()) {
            throw new IllegalStateException(response.getMessage());
        }
        return response;
    }
}
