/*
 * Function object that returns AppContextProvider's base tracking URL on each call.
 */
package com.renvovia.startup

import appcontext.AppContextProvider

object BaseTrackUrlProvider : () -> String {
    override fun invoke(): String {
        return AppContextProvider.getBaseTrackUrl()
    }
}
