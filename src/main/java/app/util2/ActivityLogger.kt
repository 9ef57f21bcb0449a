package app.util2

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs the app events' store work (such as saving pending events when an activity stops) in order, off the main thread. */
object ActivityLogger {

    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
