package callable

import android.content.Context
import image.ImageLoader
import java.io.File
import java.util.concurrent.Callable

/**
 * Work run off the main thread, by [kind]; kind 7 (the WhatsApp share of the web pages) downloads
 * the image at [url] to a file through the image loader, blocking until it is there.
 */
class IndexedCallable(private val kind: Int, private val context: Context?, private val url: String?) : Callable<File> {
    override fun call(): File = ImageLoader.getInstance().download(context, url).get()
}
