/*
 * Both branches forward the same value, so a null body reaches the callback as null. Nothing runs
 * when callback itself is null.
 */
package com.renvovia.business.jsbridge

import com.renvovia.business.body.user.GetUserInfoResponseBody
import com.renvovia.business.job.ResultCallback

/**
 * 将登录后获取的用户信息转交给回调
 */
class LoginUserInfoCallback(
    private val callback: ResultCallback?
) : (GetUserInfoResponseBody?) -> Unit {
    override fun invoke(body: GetUserInfoResponseBody?) {
        if (body == null) {
            callback?.onResult(null)
        } else {
            callback?.onResult(body)
        }
    }
}
