package com.forter.mobile.fortersdk

import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.functions.Function

/**
 * A step of the old home shell that the app's shrinker gathered under this name: the web host
 * response is mapped to its data.
 */
class WebHostDataMapping(private val owner: Any) : Function<HttpResponse<*>, Any> {

    override fun apply(response: HttpResponse<*>): Any = response.data!!
}
