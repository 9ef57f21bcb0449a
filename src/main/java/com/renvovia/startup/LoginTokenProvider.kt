/*
 * Function object that returns the login token from LoginStore on each call.
 */
package com.renvovia.startup

import loginstore.LoginStore

object LoginTokenProvider : () -> String {
    override fun invoke(): String {
                return LoginStore.getToken()
    }
}
