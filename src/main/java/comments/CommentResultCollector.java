package comments;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed comments request ends quietly; the list keeps its rows. */
public final class CommentResultCollector implements Function<Throwable, Observable<Object>> {
    public CommentResultCollector() {
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
