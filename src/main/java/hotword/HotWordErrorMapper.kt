package hotword

import com.renvovia.business.body.home.SearchHotWordResponseBody
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** A failed hot word request gives no hot words, so the toolbar shows its default word. */
class HotWordErrorMapper : Function<Throwable, ObservableSource<SearchHotWordResponseBody>> {
    override fun apply(error: Throwable): ObservableSource<SearchHotWordResponseBody> =
        Observable.just(SearchHotWordResponseBody())
}
