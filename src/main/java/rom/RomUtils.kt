package rom

import android.os.Build
import java.io.BufferedReader
import java.io.InputStreamReader

/** Tells the device's ROM (vendor system) apart, for the vendors' own overlay permission checks. */
object RomUtils {

    /** A system property as `getprop` prints it, or null when it cannot be read. */
    @JvmStatic
    fun getSystemProperty(name: String): String? = try {
        val process = Runtime.getRuntime().exec("getprop $name")
        BufferedReader(InputStreamReader(process.inputStream), 1024).use { it.readLine() }
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun isOppo(): Boolean = Build.MANUFACTURER.contains("OPPO", ignoreCase = true)

    @JvmStatic
    fun isMeizu(): Boolean = Build.MANUFACTURER.contains("Meizu", ignoreCase = true)

    @JvmStatic
    fun isQiku(): Boolean = Build.MANUFACTURER.contains("QiKU", ignoreCase = true) ||
        Build.MANUFACTURER.contains("360", ignoreCase = true)
}
