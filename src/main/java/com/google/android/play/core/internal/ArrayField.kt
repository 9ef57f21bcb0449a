package com.google.android.play.core.internal

import java.lang.reflect.Field

/**
 * An array field of [target] whose elements are [elementType]: [read] reads it, [prepend] puts elements
 * in front of the present ones, [append] after them.
 */
class ArrayField(private val target: Any?, private val field: Field, private val elementType: Class<*>) {

    fun read(): Any? = field.get(target)

    fun prepend(elements: Collection<*>) {
        write(elements.toList() + current())
    }

    fun append(elements: Collection<*>) {
        write(current() + elements.toList())
    }

    private fun current(): List<Any?> {
        val array = read() ?: return emptyList()
        return List(java.lang.reflect.Array.getLength(array)) { java.lang.reflect.Array.get(array, it) }
    }

    private fun write(elements: List<Any?>) {
        val array = java.lang.reflect.Array.newInstance(elementType, elements.size)
        elements.forEachIndexed { i, e -> java.lang.reflect.Array.set(array, i, e) }
        field.set(target, array)
    }
}
