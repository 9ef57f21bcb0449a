package app.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdateListener
import java.util.concurrent.CopyOnWriteArrayList

/** The remote-config update listeners registered at start (RemoteConfigStartup reads it first). */
object ListenerRegistry {
    @JvmField
    val listeners = CopyOnWriteArrayList<ConfigUpdateListener>()
}
