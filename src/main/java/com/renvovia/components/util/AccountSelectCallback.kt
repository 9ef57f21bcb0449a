package com.renvovia.components.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object AccountSelectCallback {

    /**
     * Inflates, into parent, the ViewBinding class that owner's class (or the nearest superclass
     * that names one) gives as a type argument of its superclass, e.g. CompCommonPopBinding for
     * CommonPop : CommonFloatComponent<CompCommonPopBinding>.
     */
    @JvmStatic
    fun <V : ViewBinding> inflateBinding(owner: Any, parent: ViewGroup): V {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                superType.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }?.let {
                    @Suppress("UNCHECKED_CAST")
                    return InflateWithGeneric2(LayoutInflater.from(parent.context), parent, true)
                        .invoke(it as Class<ViewBinding>) as V
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("${owner.javaClass.name} names no ViewBinding type")
    }
}
