package header

import com.bumptech.glide.load.ImageHeaderParser
import java.io.IOException

/** Reads an image's type with one header parser (the source is the implementation's own). */
interface ImageTypeReader {
    @Throws(IOException::class)
    fun k(parser: ImageHeaderParser): ImageHeaderParser.ImageType
}
