package com.google.android.play.core.internal

import java.lang.reflect.Field
import java.lang.reflect.Method

/** Reflection on the platform's class loader internals: fields and methods looked up by name up the class chain. */
object ReflectionLookup {

    /** The field [name] of [target]'s class or of a superclass, made accessible. */
    @JvmStatic
    fun field(target: Any?, name: String): Field {
        var type: Class<*>? = target!!.javaClass
        while (type != null) {
            try {
                return type.getDeclaredField(name).apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        throw IllegalStateException("Field $name not found in ${target.javaClass}")
    }

    /** [value] itself; throws when it is null. */
    @JvmStatic
    fun <T> requireValue(value: T?): T = requireNotNull(value)

    /** Calls [name]([arg1], [arg2]) on [target], whose first parameter is a [type1], its second a [String]. */
    @JvmStatic
    fun <R> call(target: Any, name: String, returnType: Class<R>, type1: Class<*>, arg1: Any?): R =
        returnType.cast(method(target, name, type1).invoke(target, arg1))

    /** Calls [name]([arg1], [arg2], [arg3]) on [target], whose parameters are a [type1], a File and a [type3]. */
    @JvmStatic
    fun callWithFile(target: Any?, name: String, type1: Class<*>, arg1: Any?, arg2: java.io.File?, type3: Class<*>, arg3: Any?): Any? =
        method(target!!, name, type1, java.io.File::class.java, type3).invoke(target, arg1, arg2, arg3)

    private fun method(target: Any, name: String, vararg types: Class<*>): Method {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                return type.getDeclaredMethod(name, *types).apply { isAccessible = true }
            } catch (e: NoSuchMethodException) {
                type = type.superclass
            }
        }
        throw IllegalStateException("Method $name not found in ${target.javaClass}")
    }
}
