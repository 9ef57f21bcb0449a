package x8

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.domain.home.dto.ResourceImageData
import loginstore.LoginStore

/**
 * The app's services as the domains reach them without naming their modules; get() gives the user
 * state service.
 */
object ServiceRegistry {

    @JvmStatic
    fun get(): Any = UserState
}

/**
 * The user state kept by the app: logged in while the stored login flag ("user_is_log_in") is set,
 * followed at each write of it, and the theme tint materials handed to it for the user (none until
 * then).
 */
object UserState : UserStateService {

    private val loggedIn = MutableLiveData(LoginStore.isLoggedIn())

    private val loginFlagListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "user_is_log_in") {
            loggedIn.postValue(LoginStore.isLoggedIn())
        }
    }

    @Volatile
    var tintMaterials: List<ResourceImageData>? = null

    init {
        // The preferences keep listeners weakly; this object holds it for the app's lifetime.
        SpUtil.getPrefs(AppContextProvider.getContext()).registerOnSharedPreferenceChangeListener(loginFlagListener)
    }

    override fun isUserLoggedInLive(): LiveData<Boolean> = loggedIn

    override fun getThemeTintMaterials(): List<ResourceImageData>? = tintMaterials
}
