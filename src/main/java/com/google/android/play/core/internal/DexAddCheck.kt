package com.google.android.play.core.internal

import java.io.File

/** Says whether a split's dex file ([dexFile], optimized into [optimizedDirectory]) may be added to [pathList]. */
interface DexAddCheck {
    fun mayAdd(pathList: Any?, dexFile: File, optimizedDirectory: File): Boolean
}
