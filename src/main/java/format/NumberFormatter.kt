package format

import java.util.Locale

/** Counts as the feed shows them (likes, shares): 999, then 1.2k, then 3.4m; none reads 0. */
object NumberFormatter {

    @JvmStatic
    fun format(count: Int?): String {
        val value = count ?: 0
        return when {
            value < 1000 -> value.toString()
            value < 1_000_000 -> short(value / 1000.0) + "k"
            else -> short(value / 1_000_000.0) + "m"
        }
    }

    /** One decimal, without a trailing ".0" (1.0k reads 1k). */
    private fun short(value: Double): String =
        String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10).removeSuffix(".0")
}
