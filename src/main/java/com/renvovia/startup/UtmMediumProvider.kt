/*
 * Returns AppComponent's UTM medium value, or an empty string when it is null.
 */
package com.renvovia.startup

import app.di.AppComponent

object UtmMediumProvider : () -> String {
    override fun invoke(): String {
        return AppComponent.getInstance().utmMedium ?: ""
    }
}
