/*
 * Gson encodes any object to a writer or a string. parseReport walks an android JsonReader
 * recursively, building nested maps and lists until a scalar ends each branch.
 */
package reportjson

import android.util.JsonReader
import android.util.JsonToken
import com.google.firebase.encoders.DataEncoder
import com.google.gson.Gson
import java.io.IOException
import java.io.Writer

/** Crash reports to JSON and back. */
object ReportJsonTransform {

    private val gson = Gson()

    @JvmField
    val ENCODER: DataEncoder = object : DataEncoder {
        override fun encode(o: Any, writer: Writer) {
            gson.toJson(o, writer)
        }

        override fun encode(o: Any): String = gson.toJson(o)
    }

    /** Reads the next value: objects as maps in field order, arrays as lists. */
    @JvmStatic
    @Throws(IOException::class)
    fun parseReport(reader: JsonReader): Any? = when (reader.peek()) {
        JsonToken.BEGIN_OBJECT -> {
            val fields = LinkedHashMap<String, Any?>()
            reader.beginObject()
            while (reader.hasNext()) {
                // A repeated key keeps its first position but takes the later value, because
                // reassigning a LinkedHashMap key does not change insertion order.
                fields[reader.nextName()] = parseReport(reader)
            }
            reader.endObject()
            fields
        }
        JsonToken.BEGIN_ARRAY -> {
            val items = ArrayList<Any?>()
            reader.beginArray()
            while (reader.hasNext()) {
                items.add(parseReport(reader))
            }
            reader.endArray()
            items
        }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        // Numbers are read as text. Integral values within Long range become Long and all others
        // become Double: "12" gives 12L, while "1.5" and "1e3" give Double.
        JsonToken.NUMBER -> reader.nextString().let { it.toLongOrNull() ?: it.toDouble() }
        // nextNull must still be called to consume the token; let throws away its Unit result and
        // yields null.
        JsonToken.NULL -> reader.nextNull().let { null }
        else -> reader.nextString()
    }
}
