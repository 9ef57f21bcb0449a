package ordermapper;

import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * A step of the reviews page's requests. For a response (the goods to review) it lets a successful
 * one through and fails the stream otherwise; for a failure of the image upload it passes the
 * failure on, so the upload's observer can free the image slot.
 */
public final class UploadRequestMapper implements Function<Object, Object> {
    public final Object host;
    public final int kind;

    public UploadRequestMapper(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        if (obj instanceof Throwable) {
            return Observable.error((Throwable) obj);
        }
        HttpResponse response = (HttpResponse) obj;
        if (!response.isSuccess()) {
            throw new IllegalStateException(response.getMessage());
        }
        return response;
    }
}
