package com.google.android.play.core.assetpacks

/** Hands out the object it stands for. */
interface n_2<T> {
    fun zza(): T
}
