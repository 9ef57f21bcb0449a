/*
 * Decides whether a retry mechanism repeats a request. Any HTTP status outside 200..299 retries. A
 * successful status retries only when its JSON body parses to an HttpResponse whose isSuccess is
 * false, and an unparseable or null body never retries.
 */
package com.renvovia.common.net.interceptor

import androidx.annotation.Keep
import com.google.gson.Gson
import com.renvovia.common.net.model.HttpResponse
import okhttp3.Request
import okhttp3.Response
import retry.RetryDecider

@Keep
class BizRetryExt : RetryDecider {
    override fun shouldRetry(req: Request, resp: Response): Boolean {
        if (!resp.isSuccessful) {
            return true
        }
        // peekBody copies the body, so the response stays readable for the caller.
        val bodyStr = resp.peekBody(Long.MAX_VALUE).string()
        val httpResp = runCatching { gson.fromJson(bodyStr, HttpResponse::class.java) }.getOrNull()
            ?: return false
        return httpResp.isSuccess.not()
    }

    override fun retryDelayTimeMillis(req: Request, resp: Response, retryTimes: Int): Long {
        // The delay grows linearly: retry 1 waits 3000 ms and retry 2 waits 6000 ms.
        return retryTimes * 3000L
    }

    companion object {
        private val gson = Gson()
    }
}
