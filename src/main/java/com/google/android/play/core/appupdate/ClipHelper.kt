package com.google.android.play.core.appupdate

import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.Region
import android.os.Build

object ClipHelper {

    /** Clips the canvas to what lies outside rect, so drawing there leaves rect untouched. */
    @JvmStatic
    fun clipOut(canvas: Canvas, rect: RectF) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutRect(rect)
        } else {
            @Suppress("DEPRECATION")
            canvas.clipRect(rect, Region.Op.DIFFERENCE)
        }
    }
}
