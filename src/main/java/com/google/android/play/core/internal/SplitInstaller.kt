package com.google.android.play.core.internal

import java.io.File

/** Installs a split into a class loader: its dex file ([installDex]) and its native library folders ([installNativeLibraryDirs]). */
interface SplitInstaller {
    fun installDex(from: ClassLoader, file: File, file1: File, canLoadSynchronously: Boolean): Boolean

    fun installNativeLibraryDirs(to: ClassLoader, nativeLibraryNames: HashSet<File>)
}
