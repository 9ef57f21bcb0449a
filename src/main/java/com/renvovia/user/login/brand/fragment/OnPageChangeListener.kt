package com.renvovia.user.login.brand.fragment

/** Switches the host to the login form of an account type, filled with the account (LoginBrandActivity). */
interface OnPageChangeListener {
    fun applyLoginBindType(loginTypeParam: Int, accountNameParam: String?, phonePrefixParam: String?)
}
