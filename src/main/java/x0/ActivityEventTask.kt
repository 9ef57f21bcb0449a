package x0

import java.util.concurrent.TimeUnit

/**
 * The pause step of app-events tracking, queued on [AppEventsState.executor]: records when and
 * where the pause happened and, once no activity is resumed, ends the session unless one resumes
 * within the session timeout.
 */
class ActivityEventTask(private val time: Long, private val activityName: String?, private val kind: Int) : Runnable {

    override fun run() {
        AppEventsState.lastEventTime = time
        AppEventsState.lastActivityName = activityName
        if (AppEventsState.resumedCount.get() > 0) return
        val endSession = Runnable {
            if (AppEventsState.resumedCount.get() <= 0) {
                AppEventsState.sessionStartTime = 0L
                AppEventsState.interruptionCount = 0
            }
            synchronized(AppEventsState.lock) { AppEventsState.flushFuture = null }
        }
        synchronized(AppEventsState.lock) {
            AppEventsState.flushFuture =
                AppEventsState.executor.schedule(endSession, AppEventsState.SESSION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        }
    }
}
