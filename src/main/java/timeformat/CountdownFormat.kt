package timeformat

import java.util.Locale

/**
 * Seconds left as a countdown text: "HH:mm:ss", led by the day count and its unit when a day or
 * more is left ("1 day 02:03:04", "3 days 00:00:10"); [dayUnit] is the unit for one day,
 * [daysUnit] for more.
 */
fun Int.formatCountdown(dayUnit: String?, daysUnit: String?): String {
    val seconds = if (this < 0) 0 else this
    val days = seconds / 86400
    val rest = seconds % 86400
    val time = String.format(Locale.US, "%02d:%02d:%02d", rest / 3600, rest % 3600 / 60, rest % 60)
    return when {
        days == 0 -> time
        days == 1 -> "$days ${dayUnit.orEmpty()} $time"
        else -> "$days ${daysUnit.orEmpty()} $time"
    }
}
