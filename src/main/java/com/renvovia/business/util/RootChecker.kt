package com.renvovia.business.util

import android.content.Context
import android.os.Build

/**
 * Device checks for the home screen's unsafe-device tip.
 */
object RootChecker {

    /** Whether this runs on an emulator, going by the build's fingerprint, model and product. */
    @JvmStatic
    fun isEmulator(context: Context): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            Build.PRODUCT == "google_sdk"
}
