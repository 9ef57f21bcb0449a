/*
 * Creates named threads in two ways, chosen by kind. Kind 0 uses target as the thread name, while
 * any other kind wraps the runnable with d_2 and builds the name from the downloader's target file
 * and a shared counter.
 */
package download

import com.lxj.xpopup.util.d_2
import http.HttpDownloader
import java.util.concurrent.ThreadFactory

class DownloadThreadFactory(val target: Any, val kind: Int) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread {
        when (kind) {
            0 -> return Thread(runnable, target as String)
            else -> {
                val downloader = target as HttpDownloader
                val wrapped = d_2(1, runnable)
                val file = downloader.targetFile
                // getAndIncrement hands each new thread the next number from the downloader's
                // counter, so threads of one downloader get distinct names.
                val index = downloader.threadCounter.getAndIncrement()
                return Thread(wrapped, "http-downloader-" + file + "-" + index)
            }
        }
    }
}
