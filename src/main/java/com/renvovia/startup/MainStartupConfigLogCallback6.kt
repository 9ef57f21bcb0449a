package com.renvovia.startup

import loginstore.LoginStore

/**
 * Returns the login token current at call time; never cached here.
 */
object MainStartupConfigLogCallback6 : () -> String {
    override fun invoke(): String {
                return LoginStore.getToken()
    }
}
