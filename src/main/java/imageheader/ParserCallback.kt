package imageheader

import com.bumptech.glide.load.ImageHeaderParser
import java.io.IOException

/** Reads an image's orientation with one header parser; -1 when the parser can't tell. */
interface ParserCallback {
    @Throws(IOException::class)
    fun getOrientation(parser: ImageHeaderParser): Int
}
