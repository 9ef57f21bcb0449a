package feedrequest

import com.renvovia.common.net.model.HttpResponse
import com.renvovia.business.body.cart.BagCountResponseBody
import io.reactivex.rxjava3.functions.Function

/** Unwraps the bag count from its response envelope. */
class BagCountMapper : Function<HttpResponse<BagCountResponseBody?>, BagCountResponseBody> {
    override fun apply(t: HttpResponse<BagCountResponseBody?>): BagCountResponseBody = t.data!!
}
