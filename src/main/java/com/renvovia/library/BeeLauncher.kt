/*
 * Creates the single BeeSession on the first init call and stores the app version in it. A
 * background coroutine then reads the device hardware name and reports tracking when that name
 * changes. Call init before getInstance.
 */
package com.renvovia.library

import android.app.Application
import com.renvovia.android.library.bee.NBClient
import java.io.FileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BeeLauncher {
    fun getInstance(): BeeSession = BeeSession.Companion.instance
        ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")

    /**
     * Only the first call has any effect. Later calls, even with other version values, keep the
     * existing session, because isCreated checks whether instance is set.
     */
    fun init(app: Application, versionCode: String, versionName: String) {
        if (!BeeSession.isCreated) {
            BeeSession.Companion.app = app
            BeeSession.Companion.instance = BeeSession()
            getInstance().appInfo.versionName = versionName
            getInstance().appInfo.versionCode = versionCode
            GlobalScope.launch {
                // Hardware name from the last "Hardware" line of /proc/cpuinfo
                val cpuInfo = withContext(Dispatchers.IO) {
                    runCatching {
                        // For a line "Hardware\t: abc", splitting on ":" gives "abc" after
                        // trimming. A missing line, an unreadable file or a line without a colon
                        // gives "Unknown".
                        FileReader("/proc/cpuinfo").buffered().use { reader ->
                            reader.readLines().findLast {
                                it.contains("Hardware")
                            }
                        }
                    }.getOrNull()?.takeIf {
                        it.contains(":")
                    }?.split(":")?.get(1)?.trim() ?: "Unknown"
                }
                val deviceInfo = getInstance().device
                // Tracking is reported only when the hardware name differs from the value already
                // stored.
                if (deviceInfo.cpuInfo != cpuInfo) {
                    deviceInfo.cpuInfo = cpuInfo
                    NBClient.reportTracking()
                }
            }
        }
    }
}
