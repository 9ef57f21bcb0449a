package com.google.common.reflect

import java.lang.reflect.Field

/** A field of [target] holding a [type]: [get] reads it, [set] writes it. */
class ReflectedField(private val target: Any?, kind: Int, private val field: Field, private val type: Class<*>) {

    fun get(): Any = type.cast(field.get(target))!!

    fun set(value: Any?) {
        field.set(target, value)
    }
}
