/*
 * Property delegate whose first assigned value sticks: later writes only update newValue, and
 * reads return the first value, or the default until any value is set.
 */
package com.renvovia.business.router

import androidx.annotation.Keep
import kotlin.reflect.KProperty

@Keep
class NextTimeDelegate<T : Any>(private val defaultValue: T) {
    var value: T? = null
    var newValue: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: defaultValue
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        this.newValue = newValue
        if (value == null) {
            value = newValue
        }
    }
}
