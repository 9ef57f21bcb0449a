package androidx.camera.core.impl

import android.content.Context
import x0.AppEventsState

/**
 * The resume step of app-events tracking, queued on [AppEventsState.executor]: opens a session
 * when none is open or the last event is older than the session timeout; a shorter break counts
 * as an interruption of the open one.
 */
class AppEventsResumeStep(private val context: Context, private val activityName: String?, private val time: Long) : Runnable {

    override fun run() {
        val sinceLast = time - AppEventsState.lastEventTime
        if (AppEventsState.sessionStartTime == 0L || sinceLast > AppEventsState.SESSION_TIMEOUT_SECONDS * 1000) {
            AppEventsState.sessionStartTime = time
            AppEventsState.interruptionCount = 0
        } else if (sinceLast > 1000) {
            AppEventsState.interruptionCount++
        }
        AppEventsState.lastEventTime = time
        AppEventsState.lastActivityName = activityName
    }
}
