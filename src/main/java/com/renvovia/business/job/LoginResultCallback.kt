/*
 * Receives the routing result of the login screen. On success it posts an EventBusRefreshData
 * event, then fetches the user through VesselJobCenter for the callback. On cancel or a routing
 * error it runs the base handling and passes null.
 */
package com.renvovia.business.job

import android.content.Intent

import com.renvovia.business.bean.eventBus.EventBusRefreshData
import com.renvovia.business.body.user.GetUserInfoResponseBody
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult

import org.greenrobot.eventbus.EventBus

class LoginResultCallback(
    val center: VesselJobCenter,
    val callback: (GetUserInfoResponseBody?) -> Unit
) : BiCallback.BiCallbackAdapter<Intent>() {

    override fun onSuccess(result: RouterResult, intent: Intent) {
        // The event is posted before the fetch, so subscribers refresh even if fetching the user
        // then fails.
        EventBus.getDefault().post(EventBusRefreshData())
        center.fetchUserInfo { callback(it) }
    }

    override fun onCancel(request: RouterRequest?) {
        super.onCancel(request)
        callback(null)
    }

    override fun onError(errorResult: RouterErrorResult) {
        super.onError(errorResult)
        callback(null)
    }
}
