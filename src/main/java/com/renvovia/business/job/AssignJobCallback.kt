/*
 * Turns a user-info response lambda into a ResultCallback call, passing the body on to onResult
 * even when it is null.
 */
package com.renvovia.business.job

import com.renvovia.business.body.user.GetUserInfoResponseBody

class AssignJobCallback(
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
