package app.json;

import java.io.IOException;
import java.util.Iterator;

import json2.JsonSerializers;
import json2.JsonWriter;
import json2.SerializerEntry;
import um.ReaderRegistry;

public abstract class JsonWriter2 {

	public static final JsonSerializerOptions DEFAULT_OPTIONS = JsonSerializerOptions.DEFAULT;
	public static final JsonSerializers typeAdapters = new JsonSerializers();
	public static final ReaderRegistry readers = new ReaderRegistry();

	/// <summary> Writes the JSON representation of the specified object to the given Appendable. </summary>
	/// <param name="value"> The object to serialize to JSON.</param>
	/// <param name="out"> The Appendable to write to.</param>
	/// <param name="options"> The options to be used when writing.</param>
	@SuppressWarnings("unchecked")
	public static void writeValue(Object value, Appendable out, JsonSerializerOptions options) throws IOException {
		if (value == null) {
			out.append("null");
			return;
		}
		Class type = value.getClass();
		JsonSerializers serializers = typeAdapters;
		JsonWriter writer = (JsonWriter) serializers.writersByClass.get(type);
		// On a miss the resolved writer, even the unsupported one, is registered under the exact
		// class, so later values of that class skip the search.
		if (writer == null) {
			if (type.isArray()) {
				// isArray is true for primitive arrays too, so they also get the object-array
				// writer.
				writer = JsonSerializers.objectArrayWriter;
			} else {
				// use the first registered writer whose type the value's class extends
				Class valueClass = value.getClass();
				Iterator iterator = serializers.classWriters.iterator();
				// Registration order matters: an earlier, broader type wins over a later subtype.
				while (iterator.hasNext()) {
					SerializerEntry entry = (SerializerEntry) iterator.next();
					if (entry.type.isAssignableFrom(valueClass)) {
						writer = entry.writer;
						break;
					}
				}

				if (writer == null) {
					writer = JsonSerializers.unsupportedWriter;
				}
			}
			serializers.register(writer, type);
		}

		writer.write(value, out, options);
	}
}
