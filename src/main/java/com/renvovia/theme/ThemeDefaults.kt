package com.renvovia.theme

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/** The theme's default look for images that are still loading. */
object ThemeDefaults {

    /** A new light grey fill for each image, so no two views share one drawable's state. */
    @JvmStatic
    fun placeholder(): Drawable = ColorDrawable(0xFFF5F5F5.toInt())
}
