package com.google.common.util.concurrent

import okhttp3.Response
import java.io.IOException

/**
 * The app's future of one okhttp call (its shrinker put it under Guava's package): the call's
 * callback completes it with the response ([setResponse]) or the failure ([setFailure]).
 */
class ResponseFuture : AbstractFuture<Response>() {

    fun setResponse(response: Response): Boolean = set(response)

    fun setFailure(e: IOException): Boolean = setException(e)
}
