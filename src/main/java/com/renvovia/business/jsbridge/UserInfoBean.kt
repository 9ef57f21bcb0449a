/*
 * Wraps the user-info response body as a single userInfo property.
 */
package com.renvovia.business.jsbridge

import com.renvovia.business.body.user.GetUserInfoResponseBody

data class UserInfoBean(
    val userInfo: GetUserInfoResponseBody
)
