package app.billing

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Calls a billing library method found by reflection; the library may be absent, so a call that
 * cannot be made gives null.
 */
object ReflectionUtils {

    @JvmStatic
    fun invokeMethod(clazz: Class<*>, obj: Any?, method: Method, vararg args: Any?): Any? {
        return try {
            method.invoke(if (obj != null) clazz.cast(obj) else null, *args)
        } catch (e: IllegalAccessException) {
            null
        } catch (e: InvocationTargetException) {
            null
        }
    }
}
