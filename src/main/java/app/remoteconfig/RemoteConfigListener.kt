package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.b_2
import com.google.firebase.remoteconfig.e_2
import java.util.Objects

class RemoteConfigListener : b_2 {

    override fun b(configUpdate: com.google.firebase.remoteconfig.a) {
        Objects.toString(configUpdate.a)
        // Each config update starts e_2.g().a(); its completion result is ignored.
        e_2.g().a()
            .addOnCompleteListener {
            }
    }

    override fun a(error: FirebaseRemoteConfigException) {
        Objects.toString(error.code)
    }

}
