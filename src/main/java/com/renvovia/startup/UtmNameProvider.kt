/*
 * Returns AppComponent's UTM name value, or an empty string when it is null.
 */
package com.renvovia.startup

import app.di.AppComponent

object UtmNameProvider : () -> String {
    override fun invoke(): String {
        return AppComponent.getInstance().utmName ?: ""
    }
}
