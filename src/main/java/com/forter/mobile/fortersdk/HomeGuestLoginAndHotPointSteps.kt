package com.forter.mobile.fortersdk

import callback.ActionCallback
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.home.view.HomeActivity
import io.reactivex.rxjava3.functions.Function

/**
 * Steps of the old home shell that the app's shrinker gathered under this name. As a callback (its
 * owner the shell): the visitor login failed, and the shell goes on to its first tab and the push
 * token all the same. As a mapping (its owner the view model): the hot point response is mapped to
 * its data.
 */
class HomeGuestLoginAndHotPointSteps(private val owner: Any) : ActionCallback, Function<HttpResponse<*>, Any> {

    override fun onAction() {
        (owner as HomeActivity).registerPushToken()
    }

    override fun apply(response: HttpResponse<*>): Any = response.data!!
}
