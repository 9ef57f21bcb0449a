package ji

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** What a failed FAQ request goes on with (kind 1): the failure itself, for its subscriber to report. */
class RetryPolicy<T : Any>(private val kind: Int) : Function<Throwable, ObservableSource<T>> {

    override fun apply(throwable: Throwable): ObservableSource<T> = Observable.error(throwable)
}
