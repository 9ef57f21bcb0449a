package com.google.common.reflect

import java.lang.reflect.Field

/** A field of [target] holding a [type]: [A] reads it, [B] writes it. */
class w_2(private val target: Any?, kind: Int, private val field: Field, private val type: Class<*>) {

    fun A(): Any = type.cast(field.get(target))!!

    fun B(value: Any?) {
        field.set(target, value)
    }
}
