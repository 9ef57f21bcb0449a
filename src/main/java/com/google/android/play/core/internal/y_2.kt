package com.google.android.play.core.internal

/** Hands out the object it stands for. */
interface y_2 {
    fun zza(): Any?
}
