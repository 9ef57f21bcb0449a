package com.renvovia.common.util

import com.google.android.play.core.internal.DexAddCheck
import dalvik.system.DexFile
import java.io.File

/**
 * Lets a split's dex join the class loader only when it needs no optimizing first (the platform's
 * DexFile.isDexOptNeeded). The argument is not used.
 */
class DexInstallHelper(ignored: Any?) : DexAddCheck {
    override fun mayAdd(pathList: Any?, dexFile: File, optimizedDirectory: File): Boolean =
        !DexFile.isDexOptNeeded(dexFile.path)
}
