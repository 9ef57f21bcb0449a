package com.renvovia.android.domain.home

import android.app.Activity
import android.view.View
import java.util.Locale

/**
 * The home screen's language and region set-up: its resources take the app's language, and its
 * layout follows the direction of that language's region.
 */
object HomeLocale {

    /** Gives [activity]'s resources the locale of [languageTag] (e.g. "en-US"). */
    @JvmStatic
    fun applyLanguage(activity: Activity, languageTag: String) {
        val resources = activity.resources
        val configuration = resources.configuration
        configuration.setLocale(Locale.forLanguageTag(languageTag))
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** Lays [activity]'s window out in its locale's direction when [enabled], else left to right. */
    @JvmStatic
    fun setRegionEnabled(activity: Activity, enabled: Boolean) {
        activity.window.decorView.layoutDirection =
            if (enabled) View.LAYOUT_DIRECTION_LOCALE else View.LAYOUT_DIRECTION_LTR
    }
}
