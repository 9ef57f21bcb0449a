/*
 * Function object that returns AppContextProvider's base URL on each call.
 */
package com.renvovia.startup

import appcontext.AppContextProvider

object BaseUrlProvider : () -> String {
    override fun invoke(): String {
        return AppContextProvider.getBaseUrl()
    }
}
