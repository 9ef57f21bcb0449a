/*
 * Returns the app version name from AppComponent, or an empty string when it is null.
 */
package com.renvovia.startup

import app.di.AppComponent

object AppVersionProvider : () -> String {
    override fun invoke(): String {
        return AppComponent.getInstance().versionName ?: ""
    }
}
