/*
 * Builds an in-app SKU details params object entirely through reflection, and returns it or null.
 * It calls the static builder factory, sets the type to "inapp", sets the SKU list, then builds.
 * Each reflective call takes the previous call's result as its receiver, and any null result stops
 * the chain. Any Throwable is handed to CrashShieldTracker. While the tracker reports this
 * instance as tracked, calls return null at once.
 */
package app.billing

import app.crash.CrashShieldTracker
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class SkuDetailsQuery(
    val skuDetailsParamsClazz: Class<*>,
    val builderClazz: Class<*>,
    val newBuilderMethod: Method,
    val setTypeMethod: Method,
    val setSkusListMethod: Method,
    val buildMethod: Method
) {

    fun querySkuDetails(skuList: ArrayList<String>): Any? {
        if (CrashShieldTracker.isTracked(this)) {
            return null
        }
        try {
            // Getting skuDetailsParams
            val builder = ReflectionUtils.invokeMethod(skuDetailsParamsClazz, null, newBuilderMethod) ?: return null
            // The result of setType is the receiver for the next call, so the chain depends on
            // each setter returning the builder.
            var skuDetailsParams = ReflectionUtils.invokeMethod(builderClazz, builder, setTypeMethod, "inapp") ?: return null
            skuDetailsParams = (
                    ReflectionUtils.invokeMethod(
                        builderClazz,
                        skuDetailsParams,
                        setSkusListMethod,
                        skuList)
                    ?: return null
                    )
            // Build the SkuDetailsParams object
            skuDetailsParams = ReflectionUtils.invokeMethod(builderClazz, skuDetailsParams, buildMethod)
                ?: return null
            return skuDetailsParams
        } catch (e: Throwable) {
            // Reports the failure against this instance, which is what isTracked checks on later
            // calls.
            CrashShieldTracker.trackCrash(this, e)
            return null
        }
    }

    companion object {
        val initialized = AtomicBoolean(false)
        var instance: SkuDetailsQuery? = null
    }
}
