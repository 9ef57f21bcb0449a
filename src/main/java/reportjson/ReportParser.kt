package reportjson

import android.util.JsonReader
import java.io.IOException

/** Reads one value of a crash report's JSON. */
interface ReportParser {
    @Throws(IOException::class)
    fun parse(reader: JsonReader): Any?
}
