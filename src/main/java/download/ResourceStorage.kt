package download

import android.content.Context
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

/**
 * Downloads remote resources into dir, one file per URL (named by the URL's SHA-1). A download
 * writes to "<name>.temp" first and is renamed when complete, so getLocalFile only ever sees
 * finished files.
 */
class ResourceStorage(context: Context, private val dir: File) {

    private val running = ConcurrentHashMap<String, Future<*>>()

    private fun nameOf(url: String): String =
        MessageDigest.getInstance("SHA-1").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

    fun getLocalFile(url: String): File? = File(dir, nameOf(url)).takeIf { it.isFile }

    /** Starts a download unless one for this URL is already running. */
    fun download(url: String) {
        lateinit var task: FutureTask<Unit>
        task = FutureTask<Unit> {
            val target = File(dir, nameOf(url))
            val temp = File(dir, nameOf(url) + ".temp")
            try {
                URL(url).openStream().use { input -> temp.outputStream().use { input.copyTo(it) } }
                if (!Thread.currentThread().isInterrupted) temp.renameTo(target)
            } catch (e: Exception) {
                temp.delete()
            } finally {
                running.remove(url, task)
            }
        }
        if (running.putIfAbsent(url, task) == null) executor.execute(task)
    }

    fun cancel(url: String) {
        running.remove(url)?.cancel(true)
    }

    fun delete(url: String) {
        File(dir, nameOf(url)).delete()
        File(dir, nameOf(url) + ".temp").delete()
    }

    private companion object {
        val executor = Executors.newFixedThreadPool(2)
    }
}
