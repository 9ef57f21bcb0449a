package com.renvovia.user.login.brand.fragment

import com.renvovia.business.body.login.LogInInfoBean

/** Told by a login fragment that the user signed in or registered (LoginBrandActivity). */
interface OnLoginSuccessListener {
    fun onLoginSuccessfully(loginInfoBean: LogInInfoBean)
}
