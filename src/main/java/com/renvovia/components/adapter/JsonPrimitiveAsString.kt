/*
 * Turns any value into text, unwrapping a JsonPrimitive's raw value.
 */
package com.renvovia.components.adapter

import com.google.gson.JsonPrimitive

fun Any.asString(): String {
    return if (this is JsonPrimitive) {
        asString
    } else this.toString()
}
