package com.renvovia.startup

import android.app.Application
import appcontext.AppContextProvider
import app.di.AppComponent
import com.paytm.pgsdk.g_2

class UuidProvider(private val application: Application) : () -> String {
    override fun invoke(): String {
                // Falls back to the ad id only when g_2.S returns null; an empty result is
                // returned as is.
                return g_2.S(
            AppContextProvider.getApplication(),
            "uuid",
            AppComponent.getInstance().uuid
        )
            ?: MainStartup.getAdId(application)
    }
}
