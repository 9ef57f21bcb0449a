package com.google.common.base

import android.app.Activity
import com.renvovia.common.net.model.HttpResponse
import com.xiaojinzi.component.bean.RouterBean

/**
 * The app's response helpers that its shrinker gathered under this name, and the two steps the
 * generated route tables repeat for each route ([registerRoute], [setTarget]).
 */
object RouteResponseHelpers {

    /**
     * Copies the envelope's code and message from the raw page response into the typed one and
     * gives back the raw data (the JSON text), which the caller parses; null when there is none.
     */
    @JvmStatic
    fun unwrapResponse(response: HttpResponse<*>?, into: HttpResponse<*>): Any? {
        if (response == null) return null
        into.code = response.code
        into.message = response.message
        return response.data
    }

    /**
     * Registers [bean] under [scheme] + [path] in [routes] and gives the bean of the next route,
     * described by [desc].
     */
    @JvmStatic
    fun registerRoute(scheme: String, path: String, routes: MutableMap<String, RouterBean>, bean: RouterBean, desc: String): RouterBean {
        routes[scheme + path] = bean
        return RouterBean().apply { setDesc(desc) }
    }

    /** Points [bean] at [target], with an empty list of page interceptors (room for [capacity]). */
    @JvmStatic
    fun setTarget(bean: RouterBean, target: Class<out Activity>, capacity: Int) {
        bean.targetClass = target
        bean.pageInterceptors = ArrayList(capacity)
    }
}
