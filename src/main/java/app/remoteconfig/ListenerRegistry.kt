package app.remoteconfig

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Callbacks waiting for the remote config (the fallback settings, the home float pop); they add and
 * remove themselves.
 */
object ListenerRegistry {
    @JvmField
    val listeners = CopyOnWriteArrayList<() -> Unit>()
}
