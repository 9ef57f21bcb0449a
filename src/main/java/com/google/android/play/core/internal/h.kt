package com.google.android.play.core.internal

import java.io.File

/** Installs a split into a class loader: its dex file ([h]) and its native library folders ([k]). */
interface h {
    fun h(from: ClassLoader, file: File, file1: File, canLoadSynchronously: Boolean): Boolean

    fun k(to: ClassLoader, nativeLibraryNames: HashSet<File>)
}
