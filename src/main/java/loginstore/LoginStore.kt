package loginstore

import com.paytm.pgsdk.SpUtil
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.body.login.LoginInitConfigResponseBody
import com.renvovia.common.util.EncryptUtils
import appcontext.AppContextProvider

object LoginStore {
    /** Callers that name it session.UserSession reach the one store through getInstance(). */
    @JvmStatic
    fun getInstance(): LoginStore = this

    /**
     * A LinkedHashMap keeps insertion order, so the last entry is the most recently inserted
     * record.
     */
    @JvmField
    val loginRecords = LinkedHashMap<String?, Any?>()
    
    /** loginRecords seen as the login count of each e-mail. */
    @Suppress("UNCHECKED_CAST")
    val emailLoginCounts: MutableMap<String?, Int>
        get() = loginRecords as MutableMap<String?, Int>

    @JvmStatic
    fun isLoggedIn(): Boolean {
        return SpUtil.getBoolean(AppContextProvider.getContext(), "user_is_log_in", false)
    }

    @JvmStatic
    fun isLogin(): Boolean = isLoggedIn()

    fun setLoggedIn(loggedIn: Boolean) {
        SpUtil.putBoolean(AppContextProvider.getContext(), "user_is_log_in", loggedIn)
    }

    fun setVToken(vToken: String) {
        SpUtil.putString(AppContextProvider.getContext(), "v_token", vToken)
    }

    fun setUserToken(userToken: String?) {
        SpUtil.putString(AppContextProvider.getContext(), "user_token", userToken)
    }

    /** The user's name, which AccountInfo.getNickname reads back. */
    fun setUserName(userName: String?) {
        SpUtil.putString(AppContextProvider.getContext(), "nick_name", userName)
    }

    /**
     * The old home's three popups in this visit: whether each has been shown and whether it may
     * still show. The home shell resets them when it closes.
     */
    var firstPopupShown = false
    var secondPopupShown = false
    var thirdPopupShown = false
    var firstPopupEnabled = true
    var secondPopupEnabled = true
    var thirdPopupEnabled = true

    fun setRefreshToken(refreshToken: String) {
        SpUtil.putString(AppContextProvider.getContext(), "refresh_token", refreshToken)
    }

    /** The WhatsApp customer-service entrance shows when the login config offers the channel. */
    fun isWhatsappEnabled(): Boolean = loginInitConfig?.showWhatsappChannel == true
    
    fun isLastLoginFlagSet(): Boolean {
        val entry = loginRecords.entries.lastOrNull()
        // Only a numeric value of 1 counts. A null value or a value that is not a Number throws
        // here.
        return entry != null && (entry.value as Number).toInt() == 1
    }
    
    fun setMd5UserId(md5UserId: String) {
        SpUtil.putString(AppContextProvider.getContext(), "md5_user_id", md5UserId)
    }
    
    fun setToken(token: String?) {
        SpUtil.putString(AppContextProvider.getContext(), "token", token)
    }
    
    @JvmStatic
    fun getToken(): String {
        return SpUtil.getString(AppContextProvider.getContext(), "token", "") ?: ""
    }
    
    fun getMd5UserId(): String {
        return SpUtil.getString(AppContextProvider.getContext(), "md5_user_id", "") ?: ""
    }
    
    fun saveTokens(vToken: String?, userNo: String?) {
        SpUtil.putString(AppContextProvider.getContext(), "v_token", vToken)
        SpUtil.putString(AppContextProvider.getContext(), "user_no", userNo)
    }
    
    fun getVToken(): String {
        return SpUtil.getString(AppContextProvider.getContext(), "v_token", "") ?: ""
    }
    
    fun getUserNo(): String {
        return SpUtil.getString(AppContextProvider.getContext(), "user_no", "") ?: ""
    }
    
    /** Coupon popup positions already counted in this session. */
    private val countedPopupPositions = HashSet<Int>()

    /** Whether the coupon popup request at this position adds to its shown count: only the first time in a session. */
    fun getAddTimes(position: Int): Boolean = countedPopupPositions.add(position)

    @JvmField
    var loginInitConfig: LoginInitConfigResponseBody? = null

    val initConfig: LoginInitConfigResponseBody?
        get() = loginInitConfig
    
    @JvmStatic
    fun getUserInfoBean(): LogInInfoBean? {
        // The stored object is cast as it is. Anything that is not a LogInInfoBean throws
        // ClassCastException.
        return SpUtil.getObject(AppContextProvider.getContext(), "user_info_bean") as LogInInfoBean?
    }

    @JvmStatic
    fun getLoginInfo(): LogInInfoBean? = getUserInfoBean()
    
    fun setLastLoginInfo(lastLoginInfo: String) {
        SpUtil.putString(AppContextProvider.getContext(), "last_login_info", lastLoginInfo)
    }
    
    fun getLastLoginInfo(): String {
        return SpUtil.getString(AppContextProvider.getContext(), "last_login_info", "") ?: ""
    }
    
    fun createToken(): String {
        val sb = StringBuilder()
        // When logged out, no token is built and an empty string is returned.
        if (!isLoggedIn()) return ""
        // The plain text is the token, then "#####", then the current epoch milliseconds, such as
        // "abc#####1700000000000", so each call produces different input.
        sb.append(getToken()).append("#####").append(System.currentTimeMillis())
        return EncryptUtils.encrypt(3, sb.toString()) ?: ""
    }
}
