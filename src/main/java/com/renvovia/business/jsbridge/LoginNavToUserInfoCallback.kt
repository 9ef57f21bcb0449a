/*
 * Passes a user-info response, or null, straight to the optional ResultCallback. If callback is
 * null, the response is dropped.
 */
package com.renvovia.business.jsbridge

import com.renvovia.business.body.user.GetUserInfoResponseBody
import com.renvovia.business.job.ResultCallback

class LoginNavToUserInfoCallback(
    private val callback: ResultCallback?
) : (GetUserInfoResponseBody?) -> Unit {
    override fun invoke(response: GetUserInfoResponseBody?) {
        if (response == null) {
            callback?.onResult(null)
        } else {
            callback?.onResult(response)
        }
    }
}
