package com.renvovia.startup

import android.app.Application
import appcontext.AppContextProvider

/**
 * Returns the application from AppContextProvider at each call.
 */
object MainStartupApplication2 : () -> Application {
    override fun invoke(): Application {
        return AppContextProvider.getApplication()
    }
}
