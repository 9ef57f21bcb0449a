package response

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** A failed IM switch request counts as no IM entrance. */
class ShowImErrorMapper : Function<Throwable, ObservableSource<Boolean>> {
    override fun apply(error: Throwable): ObservableSource<Boolean> = Observable.just(false)
}
