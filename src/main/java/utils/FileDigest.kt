package utils

import java.io.File
import java.security.MessageDigest

/**
 * The digest a package manifest gives for each archive: the MD5 of the file's bytes in lower-case
 * hex, as the offline-package loader checks its archives.
 */
object FileDigest {

    /** The file's digest, or null when it can't be read. */
    fun digest(file: File): String? = try {
        val md = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                md.update(buffer, 0, read)
            }
        }
        md.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
