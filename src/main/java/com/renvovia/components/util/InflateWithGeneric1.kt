/*
 * Creates a view binding by reflectively calling the class's static inflate(LayoutInflater) with
 * the held inflater.
 */
package com.renvovia.components.util

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

internal class InflateWithGeneric1(
    private val layoutInflater: LayoutInflater
) : Function1<Class<ViewBinding>, ViewBinding> {

    override fun invoke(clazz: Class<ViewBinding>): ViewBinding {
        val inflateMethod: Method = clazz.getMethod("inflate", LayoutInflater::class.java)
        return inflateMethod.invoke(null, layoutInflater) as ViewBinding
    }
}
