/*
 * Returns AppComponent's UTM source value, or an empty string when it is null.
 */
package com.renvovia.startup

import app.di.AppComponent

object UtmSourceProvider : () -> String {
    override fun invoke(): String {
        return AppComponent.getInstance().utmSource ?: ""
    }
}
