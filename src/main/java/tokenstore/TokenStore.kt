package tokenstore

import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil

/** Writes a token (token, vtoken ...) to the app's preferences under its own name. */
object TokenStore {
    @JvmStatic
    fun put(key: String, value: String?) {
        SpUtil.putString(AppContextProvider.getContext(), key, value)
    }
}
