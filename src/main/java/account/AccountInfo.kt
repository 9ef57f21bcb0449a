package account

import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil
import com.renvovia.business.body.login.LogInInfoBean
import loginstore.LoginStore

/**
 * The signed-in account as the app keeps it in its preferences: the login flag, token and login
 * info come from LoginStore; the user id, e-mail and nickname are read from the same store.
 */
object AccountInfo {

    @JvmStatic
    fun isLogin(): Boolean = LoginStore.isLogin()

    @JvmStatic
    fun getToken(): String = LoginStore.getToken()

    @JvmStatic
    fun getLoginInfo(): LogInInfoBean? = LoginStore.getLoginInfo()

    @JvmStatic
    fun getUserId(): String = SpUtil.getString(AppContextProvider.getContext(), "user_id", "") ?: ""

    @JvmStatic
    fun setUserId(userId: String) {
        SpUtil.putString(AppContextProvider.getContext(), "user_id", userId)
    }

    @JvmStatic
    fun getEmail(): String = SpUtil.getString(AppContextProvider.getContext(), "user_email", "") ?: ""

    @JvmStatic
    fun setEmail(email: String) {
        SpUtil.putString(AppContextProvider.getContext(), "user_email", email)
    }

    @JvmStatic
    fun getNickname(): String = SpUtil.getString(AppContextProvider.getContext(), "nick_name", "") ?: ""
}
