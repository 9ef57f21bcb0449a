package utils

import java.io.File

/**
 * File helpers of the web-app package fetch: reading a downloaded manifest and clearing a
 * package's directories.
 */
object FileUtils {

    /** The file's text (UTF-8), or an empty text when it can't be read. */
    fun readText(file: File): String = try {
        file.readText()
    } catch (e: Exception) {
        ""
    }

    /** Deletes the file, or the directory with everything under it; a missing path is left as is. */
    fun delete(file: File): Boolean = !file.exists() || file.deleteRecursively()
}
