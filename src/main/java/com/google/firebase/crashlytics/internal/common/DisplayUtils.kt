package com.google.firebase.crashlytics.internal.common

import appcontext.AppContextProvider

/** Sizes of the device's display. */
object DisplayUtils {
    /** The display's width in pixels, from the application's resources. */
    @JvmStatic
    fun screenWidth(): Int = AppContextProvider.getApplication().resources.displayMetrics.widthPixels
}
