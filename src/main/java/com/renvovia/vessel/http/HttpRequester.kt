package com.renvovia.vessel.http

import okhttp3.Response
import org.json.JSONException
import java.io.IOException

/** Runs the web container's preloaded requests through the app's own HTTP client. */
interface HttpRequester {
    /** The body recorded for the request with [traceId], or null when none was recorded. */
    fun getRequestBody(traceId: String): String?

    /** Sends the request; null lets the web view send it itself. */
    @Throws(IOException::class, JSONException::class)
    fun request(url: String, method: String, body: String?, header: MutableMap<String, String>): Response?
}
