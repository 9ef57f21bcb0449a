/*
 * Supplies the success check for the shared MergeInterceptor. A response passes when its status is
 * successful and either its body is empty or its JSON parses to an HttpResponse with isSuccess
 * true. MergeHolder builds the interceptor with this check on first use.
 */
package com.renvovia.common.net.merge

import com.google.gson.Gson
import com.renvovia.android.library.http.client.merge.MergeInterceptor
import com.renvovia.common.net.model.HttpResponse
import okhttp3.Response

private object MergeInterceptorBodyCheck : (Response, String) -> Boolean {
    private val gson = Gson()

    override fun invoke(response: Response, bodyStr: String): Boolean {
        if (!response.isSuccessful) {
            return false
        }
        if (bodyStr.isNotEmpty()) {
            // Parse errors are not caught here, so they propagate out of invoke.
            val httpResp = gson.fromJson(bodyStr, HttpResponse::class.java)
            return httpResp.isSuccess
        }
        return true
    }
}

/** The one merge interceptor of the app's API client, made on first use. */
object MergeHolder {
    @JvmStatic
    val mergeInterceptor: Lazy<MergeInterceptor> = lazy { MergeInterceptor(checker = MergeInterceptorBodyCheck) }
}
