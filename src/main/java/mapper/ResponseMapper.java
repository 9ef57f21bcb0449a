package mapper;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 10: the attribution report's answer. A successful one goes on; a failed one fails the
 * request with the server's message, so the report's retry can send it again.
 */
public final class ResponseMapper implements Function<HttpResponse, ObservableSource<HttpResponse>> {
    private final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<HttpResponse> apply(HttpResponse response) {
        if (MvvmBaseViewModel.isSuccessResponse(response)) {
            return Observable.just(response);
        }
        return Observable.error(new IllegalStateException(response.getMessage()));
    }
}
