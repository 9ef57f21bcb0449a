package com.renvovia.startup

import android.app.Application
import appcontext.AppContextProvider
import app.di.AppComponent
import com.paytm.pgsdk.SpUtil

class UuidProvider(private val application: Application) : () -> String {
    override fun invoke(): String {
                // Falls back to the ad id only when SpUtil.getString returns null; an empty result is
                // returned as is.
                return SpUtil.getString(
            AppContextProvider.getApplication(),
            "uuid",
            AppComponent.getInstance().uuid
        )
            ?: MainStartup.getAdId(application)
    }
}
