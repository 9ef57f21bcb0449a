package feedrequest

import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.functions.Function

/** Unwraps the wish count from its response envelope. */
class WishListCountMapper : Function<HttpResponse<Int>, Int> {
    override fun apply(t: HttpResponse<Int>): Int = t.data
}
