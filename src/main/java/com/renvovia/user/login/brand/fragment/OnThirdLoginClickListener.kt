package com.renvovia.user.login.brand.fragment

/** Starts the third-party sign-in of a LoginBindType value (LoginBrandActivity). */
interface OnThirdLoginClickListener {
    fun startThirdLogin(loginTypeParam: Int)
}
