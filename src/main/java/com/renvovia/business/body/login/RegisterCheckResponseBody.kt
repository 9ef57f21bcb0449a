/*
 * Response data for a registration check: a nullable status code plus an optional list of related
 * accounts.
 */
package com.renvovia.business.body.login

import java.io.Serializable

data class RegisterCheckResponseBody(
    val accountStatus: Int?,

    val relationAccountList: ArrayList<RelationAccount>?
) {
    /**
     * Only this nested type is Serializable, not the enclosing response.
     */
    data class RelationAccount(
        val userName: String?,
        val type: Int?,
        val nickName: String?,
        val phonePrefix: String?

    ) : Serializable
}
