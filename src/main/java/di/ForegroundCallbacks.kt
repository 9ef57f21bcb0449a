package di

import foreground.AppState

/**
 * The foreground state that DispatchRunnable's type 17 checks after a pause: while still paused
 * and foreground it turns to background and runs its listeners' background step.
 */
class ForegroundCallbacks {
    companion object {
        const val TAG = "ForegroundCallbacks"
    }

    var foreground = false
    var paused = true
    val listeners: MutableList<AppState.Listener> = java.util.concurrent.CopyOnWriteArrayList()
}
