/*
 * Takes a freshly fetched value and writes it to the cache under a fixed key and target. Type 0
 * starts the write on the io scheduler and at once returns a CachedValue marked as coming from the
 * network, with 0L as its last field. Any other type returns an Observable that maps the write
 * result through one CacheResultHandler. That Observable replaces an error with the output of a
 * second handler, so its subscriber waits for the write to finish.
 */
package app.cache.fetch;

import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import com.renvovia.cache.cache.CacheTarget;
import com.renvovia.common.cache.core.CacheManager;
import com.renvovia.common.cache.data.DataResultFrom;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;

import consumers.ResultConsumer;

import defaults.ObserverDefaults;

import app.rx.functions.Function5;

import handlers.CacheResultHandler;

import com.renvovia.common.cache.data.CachedValue;

public final class CacheFetchFunction implements Function5 {
    public final int type;
    public final CacheManager cache;
    public final String key;
    public final CacheTarget target;

    public CacheFetchFunction(CacheManager cacheManager, String str, CacheTarget cacheTarget, int i) {
        this.type = i;
        this.cache = cacheManager;
        this.key = str;
        this.target = cacheTarget;
    }

    @Override // function.Function5
    public final Object apply(Object obj) {
        int i = this.type;
        String str = this.key;
        CacheTarget cacheTarget = this.target;
        CacheManager cacheManager = this.cache;
        switch (i) {
            case 0:
                // write in the background and answer with the network value right away
                Observable apiCall = cacheManager.writeAsObservable(str, obj, cacheTarget).subscribeOn(Schedulers.io());
                // The write's items and errors go to ResultConsumer instances of kinds 0 and 1;
                // the value returned below does not depend on whether the write succeeds.
                ResultConsumer onNext = new ResultConsumer(0);
                ResultConsumer onError = new ResultConsumer(1);
                io.reactivex.rxjava3.internal.functions.a onComplete = ObserverDefaults.ON_COMPLETE;
                Objects.requireNonNull(onComplete, "onComplete is null");
                apiCall.subscribe(new LambdaObserver<>(onNext, onError, onComplete, ObserverDefaults.ON_SUBSCRIBE));
                return new CachedValue(DataResultFrom.Net, str, obj, 0L);
            default:
                Observable writeAsObservable = cacheManager.writeAsObservable(str, obj, cacheTarget);
                CacheResultHandler resultHandler = new CacheResultHandler(obj, 0, str);
                // Both handlers hold the original value and key: kind 0 maps each emission, and
                // kind 1 supplies the item emitted instead of an error, so a failed write arrives
                // as a normal item.
                Observable observable = new ObservableMap<>(writeAsObservable, resultHandler);
                CacheResultHandler resultHandler2 = new CacheResultHandler(obj, 1, str);
                return new ObservableOnErrorReturn<>(observable, resultHandler2);
        }
    }
}
