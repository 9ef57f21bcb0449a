/*
 * Reacts to each realtime Remote Config update by fetching and activating the latest values.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Objects

class RemoteConfigListener : ConfigUpdateListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
        Objects.toString(configUpdate.updatedKeys)
        // The completion listener is empty, so this code does not act on whether the fetch
        // succeeded or failed.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener {
            }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        Objects.toString(error.code)
    }

}
