/*
 * Creates a view binding by reflectively calling the class's static bind(View) on the held view.
 */
package com.renvovia.components.util

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

internal class BindWithGeneric1(private val view: View) : Function1<Class<ViewBinding>, ViewBinding> {

    override fun invoke(clazz: Class<ViewBinding>): ViewBinding {
        val bindMethod: Method = clazz.getMethod("bind", View::class.java)
        return bindMethod.invoke(null, view) as ViewBinding
    }
}
