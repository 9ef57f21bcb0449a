package tokenstore

import appcontext.AppContextProvider
import com.paytm.pgsdk.g_2

/** Writes a token (token, vtoken ...) to the app's preferences under its own name. */
object TokenStore {
    @JvmStatic
    fun put(key: String, value: String?) {
        g_2.A0(AppContextProvider.getContext(), key, value)
    }
}
