package imagereader

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import imageheader.ParserCallback
import java.io.InputStream

/**
 * Reads the orientation from a marked stream (kind 3, the one its caller makes), then resets the
 * stream so the next parser starts at the same place.
 */
class ReaderCallback(val kind: Int, val stream: InputStream, val arrayPool: ArrayPool) : ParserCallback {
    override fun getOrientation(parser: ImageHeaderParser): Int {
        try {
            return parser.getOrientation(stream, arrayPool)
        } finally {
            stream.reset()
        }
    }
}
