package com.google.common.base

import com.renvovia.common.net.model.HttpResponse

/**
 * The app's response helpers that its shrinker gathered under this name.
 */
object f {

    /**
     * Copies the envelope's code and message from the raw page response into the typed one and
     * gives back the raw data (the JSON text), which the caller parses; null when there is none.
     */
    @JvmStatic
    fun f(response: HttpResponse<*>?, into: HttpResponse<*>): Any? {
        if (response == null) return null
        into.code = response.code
        into.message = response.message
        return response.data
    }
}
