/*
 * Creates a view binding by reflectively calling the class's static inflate(LayoutInflater,
 * ViewGroup, boolean) with the held inflater, parent and attach flag, which decides whether the
 * new view is added to that parent.
 */
package com.renvovia.components.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

internal class InflateWithGeneric2(
    private val layoutInflater: LayoutInflater,
    private val parent: ViewGroup,
    private val attachToParent: Boolean
) : Function1<Class<ViewBinding>, ViewBinding> {

    override fun invoke(clazz: Class<ViewBinding>): ViewBinding {
        val inflateMethod: Method = clazz.getMethod(
            "inflate", LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        return inflateMethod.invoke(null, layoutInflater, parent, attachToParent) as ViewBinding
    }
}
