package com.google.common.util.concurrent

import okhttp3.Response
import java.io.IOException

/**
 * The app's future of one okhttp call (its shrinker put it under Guava's package): the call's
 * callback completes it with the response ([k]) or the failure ([l]).
 */
class o0 : AbstractFuture<Response>() {

    fun k(response: Response): Boolean = set(response)

    fun l(e: IOException): Boolean = setException(e)
}
