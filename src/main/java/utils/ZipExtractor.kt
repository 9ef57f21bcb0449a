package utils

import java.io.File
import java.util.zip.ZipInputStream

/**
 * Unpacks a downloaded package archive into its online directory.
 */
object ZipExtractor {

    /**
     * Extracts every entry of the archive at [zipPath] under [targetDir]. Returns true when the
     * whole archive was extracted; an entry that would land outside [targetDir], or a read or
     * write failure, stops it and returns false.
     */
    fun verify(zipPath: String, targetDir: String): Boolean {
        val target = File(targetDir)
        val base = target.canonicalPath + File.separator
        return try {
            target.mkdirs()
            ZipInputStream(File(zipPath).inputStream()).use { zis ->
                while (true) {
                    val entry = zis.nextEntry ?: break
                    val out = File(target, entry.name)
                    if (!out.canonicalPath.startsWith(base)) return false
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        out.outputStream().use { zis.copyTo(it) }
                    }
                    zis.closeEntry()
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}
