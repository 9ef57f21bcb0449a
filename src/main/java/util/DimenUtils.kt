package util

import java.util.Locale

object DimenUtils {

    /** A play position in milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    @JvmStatic
    fun millisToText(millis: Long): String {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    /**
     * The switch checked before the payment SDK's pre-init (the shrinker merged it here). The first
     * commit passes true and names no setting behind it, so the given value stands.
     */
    @JvmStatic
    fun isEnabled(enabled: Boolean): Boolean = enabled
}
