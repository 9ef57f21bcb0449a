package x0

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app-events lifecycle tracking state: resumed and started activity counts, the pending
 * session-end task and the current session (its start, last event and interruptions). The
 * tracking steps run in order on [executor].
 */
object AppEventsState {

    const val tag = "ActivityLifecycleTracker"

    /** A pause longer than this ends the session. */
    const val SESSION_TIMEOUT_SECONDS = 60L

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    val resumedCount = AtomicInteger(0)

    @JvmField
    val lock = Any()

    @JvmField
    var flushFuture: ScheduledFuture<*>? = null

    @JvmField
    var currentActivityRef: WeakReference<Activity>? = null

    @JvmField
    var lastResumeTime = 0L

    @JvmField
    var startedCount = 0

    /** 0 while no session is open. */
    @JvmField
    var sessionStartTime = 0L

    @JvmField
    var lastEventTime = 0L

    @JvmField
    var interruptionCount = 0

    @JvmField
    var lastActivityName: String? = null

    /** The session restored from storage, if any. */
    var currentSession: session.SessionInfo? = null
}
