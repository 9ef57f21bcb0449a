/*
 * Function object that returns the Application held by AppContextProvider on each call.
 */
package com.renvovia.startup

import android.app.Application
import appcontext.AppContextProvider

object ApplicationSupplier : () -> Application {
    override fun invoke(): Application {
        return AppContextProvider.getApplication()
    }
}
