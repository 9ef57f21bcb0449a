/*
 * Returns AppComponent's UTM term value, or an empty string when it is null.
 */
package com.renvovia.startup

import app.di.AppComponent

object UtmTermProvider : () -> String {
    override fun invoke(): String {
        return AppComponent.getInstance().utmTerm ?: ""
    }
}
