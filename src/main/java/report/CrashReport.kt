package report

import java.nio.charset.Charset

/** A crash report as the app stores and sends it. */
class CrashReport {
    companion object {
        /** The charset of the report's texts. */
        @JvmField
        val CHARSET: Charset = Charsets.UTF_8
    }
}
