package com.renvovia.common.util

import com.google.android.play.core.internal.i_2
import java.io.File

/**
 * The split installer's check before a dex joins the class loader's path list: it may join once
 * its optimized form is in the optimized directory.
 */
class DexInstallHelper(private val source: Any?) : i_2 {

    override fun a(pathList: Any?, dexFile: File, optimizedDirectory: File): Boolean =
        File(optimizedDirectory, dexFile.name.substringBeforeLast('.') + ".dex").exists()
}
