/*
 * An Rx Function that unwraps the feed details body from an HttpResponse without checking whether
 * the response succeeded.
 */
package feedrequest

import com.renvovia.common.net.model.HttpResponse
import com.renvovia.business.bean.feed.FeedDetailsListRespBody
import io.reactivex.rxjava3.functions.Function

/** Unwraps the feed details from its response envelope. */
class FeedDetailsMapper(private val kind: Int) : Function<HttpResponse<FeedDetailsListRespBody>, FeedDetailsListRespBody> {
    /**
     * Hands data on unchanged; unlike BagCountMapper, no !! is applied to it.
     */
    override fun apply(t: HttpResponse<FeedDetailsListRespBody>): FeedDetailsListRespBody = t.data
}
