package app.core

/** The foreground state DispatchRunnable's type 0 checks after a pause, as type 17 does. */
typealias AppIndexingManager = di.ForegroundCallbacks
