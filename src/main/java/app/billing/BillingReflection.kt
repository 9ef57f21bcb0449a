package app.billing

import android.content.Context

/**
 * Calls a method of a billing class named by its class name, loaded by the app's class loader.
 * Gives null when the class or a method of that name and argument count is missing.
 */
object BillingReflection {

    @JvmStatic
    fun invokeMethod(context: Context, className: String, methodName: String, obj: Any?, vararg args: Any?): Any? {
        val clazz = try {
            context.classLoader.loadClass(className)
        } catch (e: ClassNotFoundException) {
            return null
        }
        val method = clazz.methods.firstOrNull { it.name == methodName && it.parameterTypes.size == args.size }
            ?: return null
        return ReflectionUtils.invokeMethod(clazz, obj, method, *args)
    }
}
