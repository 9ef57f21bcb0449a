package com.renvovia.user.login.brand.fragment

/** Shows the login fragment that fits the host's current mode (LoginBrandActivity). */
interface OnLoginPageChangeListener {
    fun showLoginFragment()
}
