package x8

import androidx.lifecycle.LiveData
import com.renvovia.android.domain.home.dto.ResourceImageData

/**
 * The user state the domains follow without naming the user module (reached through
 * ServiceRegistry.get()): whether someone is logged in, as live data that changes with each login
 * and logout, and the materials that tint the theme for the user, read again at each change.
 */
interface UserStateService {

    fun isUserLoggedInLive(): LiveData<Boolean>

    fun getThemeTintMaterials(): List<ResourceImageData>?
}
