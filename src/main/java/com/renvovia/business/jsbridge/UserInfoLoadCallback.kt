/*
 * Reports loaded user info to the page, then opens route or finishes the page.
 */
package com.renvovia.business.jsbridge

import app.jsbridge.Evaluator
import com.google.common.reflect.s_2
import com.renvovia.business.body.user.GetUserInfoResponseBody
import com.renvovia.business.job.ResultCallback

class UserInfoLoadCallback(
    private val callback: Evaluator,
    private val vessel: CommonVesselInterface,
    private val finishPageType: String?,
    private val route: String
) : ResultCallback {
    override fun onResult(result: Any?) {
        // A non-null result of another type throws ClassCastException here.
        val successResBean = result as GetUserInfoResponseBody?
        if (successResBean == null) {
            val failedRes = CommonVesselInterface.Result(false, null).toString()
            callback.respond(failedRes)
            vessel.finishPage(finishPageType!!)
            return
        }

        val userInfoResult =
            CommonVesselInterface.Result(true, UserInfoBean(userInfo = successResBean)).toString()
        callback.respond(userInfoResult)

        // FinishPageAction is queued as the after-action of this navigation; if openUrl returns
        // null, nothing is forwarded and the page stays open.
        s_2.openUrl(vessel.context, route)
            ?.afterAction(FinishPageAction(vessel, finishPageType))
            ?.forward()
    }
}
