package com.google.android.play.core.internal

import java.io.File

/**
 * Makes the class loader's path elements for [files] (through the path list's own factory
 * method), collecting the failures in [errors].
 */
interface DexElementsMaker {
    fun makeDexElements(instance: Any?, files: ArrayList<*>?, optimizedDirectory: File?, errors: ArrayList<*>?): Array<Any?>
}
