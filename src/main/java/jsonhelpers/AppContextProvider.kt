package jsonhelpers

import org.json.JSONObject
import java.util.concurrent.Callable

/** JSON helpers of the device-info collection. */
object AppContextProvider {

    /** Puts the value that [value] reads under [key]; if reading or putting throws, [fallback] is put instead. */
    @JvmStatic
    fun putSafely(json: JSONObject, key: String, value: Callable<*>, fallback: Any?) {
        try {
            json.put(key, value.call())
        } catch (t: Throwable) {
            json.put(key, fallback)
        }
    }
}
