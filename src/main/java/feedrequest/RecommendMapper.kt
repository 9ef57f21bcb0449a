/*
 * Used as an RxJava map step, so what it returns or throws is what the recommendation request's
 * stream passes on.
 */
package feedrequest

import com.renvovia.common.net.model.HttpResponse
import com.renvovia.business.body.details.GetRecommendResponseBody
import io.reactivex.rxjava3.functions.Function

/** Unwraps the recommendation from its response envelope. */
class RecommendMapper(private val kind: Int) : Function<HttpResponse<GetRecommendResponseBody?>, GetRecommendResponseBody> {
    /**
     * A null body makes the !! throw a NullPointerException, which fails the stream.
     */
    override fun apply(t: HttpResponse<GetRecommendResponseBody?>): GetRecommendResponseBody = t.data!!
}
