package formatting

import java.util.Locale

/** Formats with Locale.US, so numbers keep "." as the decimal point whatever the device language. */
object StringFormatter {
    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)
}
