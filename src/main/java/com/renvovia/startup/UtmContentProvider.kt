/*
 * Returns AppComponent's UTM content value, or an empty string when it is null.
 */
package com.renvovia.startup

import app.di.AppComponent

object UtmContentProvider : () -> String {
    override fun invoke(): String {
        return AppComponent.getInstance().utmContent ?: ""
    }
}
