/*
 * Parcelable scan flags, passed to either scanner screen under EXTRA_KEY as an intent extra or
 * fragment argument.
 */
package com.renvovia.android.library.scanner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QRScanConfig(
    val enableBeep: Boolean,
    val enableVibration: Boolean,
    val autoStopAnalyze: Boolean,
) : Parcelable {
    companion object {
        const val EXTRA_KEY = "com.renvovia.android.library.scanner.QRScanConfig"
    }
}
