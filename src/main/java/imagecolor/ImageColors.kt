package imagecolor

import android.graphics.Bitmap
import android.graphics.Color

/**
 * The average colour of the bitmap's outermost pixels (its four edges), opaque; a background that
 * runs on from the picture's border. An empty bitmap gives transparent.
 */
fun Bitmap.averageEdgeColor(): Int {
    if (width == 0 || height == 0) return Color.TRANSPARENT
    var r = 0L
    var g = 0L
    var b = 0L
    var n = 0L
    fun add(x: Int, y: Int) {
        val c = getPixel(x, y)
        r += Color.red(c)
        g += Color.green(c)
        b += Color.blue(c)
        n++
    }
    for (x in 0 until width) {
        add(x, 0)
        if (height > 1) add(x, height - 1)
    }
    for (y in 1 until height - 1) {
        add(0, y)
        if (width > 1) add(width - 1, y)
    }
    return Color.rgb((r / n).toInt(), (g / n).toInt(), (b / n).toInt())
}
