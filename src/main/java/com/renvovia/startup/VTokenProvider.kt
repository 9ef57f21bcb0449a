/*
 * Function object that returns LoginStore.getVToken() on each call.
 */
package com.renvovia.startup

import loginstore.LoginStore

object VTokenProvider : () -> String {
    override fun invoke(): String {
                return LoginStore.getVToken()
    }
}
