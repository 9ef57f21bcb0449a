package retry

import okhttp3.Request
import okhttp3.Response

/**
 * Decides, for a service method marked with @RetryPolicy(retryExt = ...), whether an answer is
 * retried and how long to wait first. network.NetworkInterceptor builds one per request.
 */
interface RetryDecider {
    fun shouldRetry(req: Request, resp: Response): Boolean

    /** Delay before retry number [retryTimes] (1 for the first retry). */
    fun retryDelayTimeMillis(req: Request, resp: Response, retryTimes: Int): Long
}
