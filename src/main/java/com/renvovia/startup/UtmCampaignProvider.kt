/*
 * Returns AppComponent's UTM campaign value, or an empty string when it is null.
 */
package com.renvovia.startup

import app.di.AppComponent

object UtmCampaignProvider : () -> String {
    override fun invoke(): String {
        return AppComponent.getInstance().utmCampaign ?: ""
    }
}
