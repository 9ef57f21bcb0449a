package vf;

import com.renvovia.business.body.list.ActionListAggregationInfoResponseBody;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * A list answer's next step: an activity list's aggregated answer gives its goods part (the first
 * goods page); a failure (the category list's info request) goes on as the failure itself.
 */
public final class InfoResponseMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object value) {
        if (value instanceof Throwable) {
            return Observable.error((Throwable) value);
        }
        return ((ActionListAggregationInfoResponseBody) value).getGoodsInfo();
    }
}
