package com.google.android.play.core.internal

/**
 * Makes the class loader's native library path elements for [directories] (through the path
 * list's own factory method), collecting the failures in [errors].
 */
interface PathElementsMaker {
    fun makePathElements(pathList: Any, directories: ArrayList<java.io.File?>, errors: ArrayList<java.io.IOException>): Array<Any>
}
